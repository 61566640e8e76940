/*
 * Applies a language chosen in the picker dialog. It maps the checked radio id to a language code
 * and stores that code under "language" in the app's private preferences. It then makes the code
 * the default locale and the base context's resource locale, refreshes the settings texts and
 * closes the dialog. LanguageCheckListener runs it after a delay.
 */
package com.milalin.dictionary.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.milalin.dictionary.R;

import java.util.Locale;

class LanguageApplier implements Runnable {
    final LanguageCheckListener checkListener;
    private final int checkedId;
    private final AlertDialog dialog;

    LanguageApplier(LanguageCheckListener checkListener, int checkedId, AlertDialog dialog){
        this.checkListener = checkListener;
        this.checkedId = checkedId;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // An id that matches no case keeps English.
        String languageToLoad  = "en";
        switch(this.checkedId){
            case R.id.english:
                languageToLoad  = "en";
                break;
            case R.id.deutsch:
                languageToLoad  = "de";
                break;
            case R.id.portugues:
                languageToLoad  = "pt";
                break;
            case R.id.france:
                languageToLoad  = "fr";
                break;
            case R.id.espanol:
                languageToLoad  = "es";
                break;
        }
        // This is the same package-named preferences file that SettingsFragment uses for the font
        // size.
        SharedPreferences mySharedPreferences = this.checkListener.languageDialog.settings.getActivity().getSharedPreferences(this.checkListener.languageDialog.settings.getActivity().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mySharedPreferences.edit();
        prefsEditor.putString("language", languageToLoad );
        // commit() writes synchronously, so the choice is stored before the locale changes.
        prefsEditor.commit();

        Locale locale = new Locale(languageToLoad );
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // After this update, later getString calls return text in the new language, including the
        // calls in refreshTexts.
        this.checkListener.languageDialog.settings.getActivity().getBaseContext().getResources().updateConfiguration(config, this.checkListener.languageDialog.settings.getActivity().getBaseContext().getResources().getDisplayMetrics());
        this.checkListener.languageDialog.settings.refreshTexts();
        // Dismissing the dialog fires DialogDismissListener, which clears languageDialogOpen.
        this.dialog.dismiss();
    }
}
