/*
 * Handles a language pick in the dialog. It disables every other listed language button so the
 * pending change can't be replaced by a second pick, then posts a LanguageApplier to run 300 ms
 * later.
 */
package com.milalin.dictionary.fragment;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;

class LanguageCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final ArrayList<View> languageButtons;
    private final AlertDialog dialog;
    final LanguageDialogOpener languageDialog;

    LanguageCheckListener(LanguageDialogOpener languageDialog, ArrayList<View> languageButtons, AlertDialog dialog){
        this.languageDialog = languageDialog;
        this.languageButtons = languageButtons;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        for(int j = 0; j < this.languageButtons.size(); j++){
            View button = this.languageButtons.get(j);
            // i is the id of the newly checked button, so only that button stays enabled.
            if(button.getId() != i){
                button.setEnabled(false);
            }
        }

        // apply the selected language after a short delay
        new Handler().postDelayed(new LanguageApplier(this, i, dialog), 300);
    }
}
