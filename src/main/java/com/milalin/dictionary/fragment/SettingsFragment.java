/*
 * Settings screen for the font size and the app language. fontSize is bounded by minFontSize and
 * maxFontSize and is changed by the plus and minus listeners and by the seek bar transformer. Each
 * of these calls saveFontSize, which redraws the preview and stores the size under "fontsize".
 * Seek bar progress is kept at fontSize minus minFontSize. The language dialog classes use this
 * fragment's activity, its open-dialog flag, selectLanguageRadio and refreshTexts.
 */
package com.milalin.dictionary.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.milalin.dictionary.R;
import com.milalin.dictionary.util.AdManager;

import java.util.Locale;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SettingsFragment extends Fragment {

    private View rootView;
    /**
     * Progress here is fontSize minus minFontSize, so the stored default of 18 shows as 3.
     */
    DiscreteSeekBar fontSeekBar;
    private WebView fontPreview;
    private SharedPreferences preferences;
    /**
     * Preview size in CSS pixels; it stays 0 until onCreateView reads the stored value.
     */
    int fontSize;
    int maxFontSize;
    int minFontSize;
    Button decreaseButton;
    Button increaseButton;
    /**
     * True while a language dialog is showing; LanguageDialogOpener won't open another and
     * DialogDismissListener clears it.
     */
    boolean languageDialogOpen;
    /**
     * Becomes false in onResume(). While false, FontNumericTransformer writes the font size itself.
     */
    boolean opening;

    /**
     * Bounds of 15 and 28 give 14 sizes, mapped to progress 0 through 13.
     */
    public SettingsFragment(){
        this.fontSize = 0;
        this.maxFontSize = 28;
        this.minFontSize = 15;
        this.languageDialogOpen = false;
        this.opening = true;
    }

    /**
     * Each listener keeps a reference to this fragment and reads and writes fontSize on it
     * directly.
     */
    View.OnClickListener increaseListener = new IncreaseFontListener(this);
    View.OnClickListener decreaseListener = new DecreaseFontListener(this);

    SeekBar.OnSeekBarChangeListener seekListener = new FontSeekListener(this);

    /**
     * Renders a sample paragraph at fontSize pixels in the WebView. The text comes from the
     * current resources, so it follows a language change.
     */
    private void reloadPreview(){
        fontPreview.loadDataWithBaseURL(null, "<p style = \"font-size:" + fontSize + "px;color:#6E6E6E;margin:0px;padding:0px;\">" + getString(R.string.default_font_size) + "</p>", "text/html", "UTF-8", null);
    }

    /**
     * Runs after a language change. It redraws the preview and labels and reloads the menu of
     * MainActivity. It also drops the cached drug list so the next "all" load reads the repository
     * again.
     */
    final void refreshTexts(){

        TextView titleLanguage = rootView.findViewById(R.id.title_language);
        // In the settings layout this id is a TextView, while the dialog layout uses the same id
        // for its RadioGroup.
        TextView language = rootView.findViewById(R.id.language);

        reloadPreview();
        titleLanguage.setText(getString(R.string.title_language).replace("`", "'"));
        language.setText(getString(R.string.language));
        this.getActivity().setTitle(getString(R.string.setting));
        this.getActivity().invalidateOptionsMenu();
        if(AdManager.cachedDrugs != null){
            AdManager.cachedDrugs.clear();
            AdManager.cachedDrugs = null;
        }
    }

    /**
     * Pre-checks the dialog radio for the default locale's language. Any language other than fr,
     * es, pt or de falls back to English, which matches LanguageApplier's default.
     */
    void selectLanguageRadio(View languageView){
        String currentLanguage = Locale.getDefault().getLanguage();

        if(currentLanguage.equals("fr")){
            ((RadioButton)languageView.findViewById(R.id.france)).setChecked(true);
        }
        else if(currentLanguage.equals("es")){
            ((RadioButton)languageView.findViewById(R.id.espanol)).setChecked(true);
        }
        else if(currentLanguage.equals("pt")){
            ((RadioButton)languageView.findViewById(R.id.portugues)).setChecked(true);
        }
        else if(currentLanguage.equals("de")){
            ((RadioButton)languageView.findViewById(R.id.deutsch)).setChecked(true);
        }
        else{
            ((RadioButton)languageView.findViewById(R.id.english)).setChecked(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.setting_layout, container, false);

        fontSeekBar = rootView.findViewById(R.id.seekBar);
        increaseButton = rootView.findViewById(R.id.btnAdd);
        decreaseButton = rootView.findViewById(R.id.btnSub);
        fontPreview = rootView.findViewById(R.id.fontSize);

        decreaseButton.setOnClickListener(decreaseListener);
        increaseButton.setOnClickListener(increaseListener);
        // Set again on every view creation, since onResume of an earlier view may already have
        // cleared it.
        opening = true;

        TextView titleLanguage = rootView.findViewById(R.id.title_language);
        titleLanguage.setText(getString(R.string.title_language).replace("`", "'"));

        fontPreview.getSettings().setDefaultTextEncodingName("utf-8");

        this.preferences = this.getActivity().getSharedPreferences(this.getActivity().getPackageName(), Context.MODE_PRIVATE);
        // Falls back to 18 when no size has been stored yet.
        this.fontSize = preferences.getInt("fontsize", 18);

        // Progress is set before the transformer is attached, so this setup does not write the
        // size back.
        fontSeekBar.setProgress(this.fontSize - minFontSize);
        fontSeekBar.setNumericTransformer(new FontNumericTransformer(this));

        reloadPreview();

        rootView.findViewById(R.id.changeLang).setOnClickListener(new LanguageDialogOpener(this));

        return rootView;
    }

    /**
     * Redraws the preview, then writes fontSize synchronously with commit(); both buttons are
     * disabled only for the length of that write.
     */
    public void saveFontSize() {
        reloadPreview();
        increaseButton.setEnabled(false);
        decreaseButton.setEnabled(false);
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt("fontsize", fontSize);
        editor.commit();
        increaseButton.setEnabled(true);
        decreaseButton.setEnabled(true);
    }

    @Override
    public void onResume(){
        this.opening = false;
        super.onResume();
    }
}
