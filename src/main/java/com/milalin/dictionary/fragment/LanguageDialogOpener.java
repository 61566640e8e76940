/*
 * Builds and shows the language picker when clicked, with languageDialogOpen on the settings
 * fragment allowing only one picker at a time. It inflates the picker layout, pre-checks the radio
 * for the current locale and shows the dialog. After that it attaches a LanguageCheckListener
 * holding the five language buttons and the dialog, so a pick can disable the other buttons and
 * later dismiss the dialog. DialogDismissListener resets the flag when the dialog closes.
 */
package com.milalin.dictionary.fragment;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.milalin.dictionary.R;

import java.util.ArrayList;

class LanguageDialogOpener implements View.OnClickListener {
    final SettingsFragment settings;

    LanguageDialogOpener(SettingsFragment settings){
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        if(!this.settings.languageDialogOpen) {
            this.settings.languageDialogOpen  = true;
            // Versions newer than KitKat use the default dialog theme; KitKat and older get the
            // Holo light theme.
            AlertDialog.Builder languageDialog = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT   ? new AlertDialog.Builder(this.settings.getActivity()) : new AlertDialog.Builder(this.settings.getActivity(), AlertDialog.THEME_HOLO_LIGHT);
            View languageView = this.settings.getActivity().getLayoutInflater().inflate(R.layout.change_language_layout, null);

            TextView titleLanguage = languageView.findViewById(R.id.title_language);
            titleLanguage.setText(this.settings.getString(R.string.title_language).replace("`", "'"));

            // The radio is pre-checked before the change listener is attached at the end, so this
            // pre-selection does not trigger a language change.
            this.settings.selectLanguageRadio(languageView);

            RadioGroup languageGroup = languageView.findViewById(R.id.language);

            languageDialog.setView(languageView);
            languageDialog.setOnDismissListener(new DialogDismissListener(this));
            AlertDialog dialog = languageDialog.create();

            dialog.show();

            ArrayList<View> languageButtons = new ArrayList<>();
            languageButtons.add(languageView.findViewById(R.id.france));
            languageButtons.add(languageView.findViewById(R.id.espanol));
            languageButtons.add(languageView.findViewById(R.id.portugues));
            languageButtons.add(languageView.findViewById(R.id.deutsch));
            languageButtons.add(languageView.findViewById(R.id.english));

            // The listener is set only after show(), so the dialog object it holds is already on
            // screen when a pick dismisses it.
            languageGroup.setOnCheckedChangeListener(new LanguageCheckListener(this, languageButtons, dialog));
        }
    }
}
