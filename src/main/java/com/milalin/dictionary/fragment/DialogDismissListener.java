/*
 * On dismissal, clears languageDialogOpen on the settings fragment so that LanguageDialogOpener
 * will build a new dialog on the next click.
 */
package com.milalin.dictionary.fragment;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final LanguageDialogOpener languageDialog;

    DialogDismissListener(LanguageDialogOpener languageDialog){
        this.languageDialog = languageDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.languageDialog.settings.languageDialogOpen = false;
    }
}
