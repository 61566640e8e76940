/*
 * Raises the shared font size by one on a button click, stopping at maxFontSize, then syncs the
 * seek bar and saves the new size.
 */
package com.milalin.dictionary.fragment;

import android.view.View;

class IncreaseFontListener implements View.OnClickListener {
    final SettingsFragment settings;

    IncreaseFontListener(SettingsFragment settings){
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        if(this.settings.fontSize < this.settings.maxFontSize) {
            this.settings.fontSize = this.settings.fontSize + 1;
            // Size 28 with minimum 15 gives progress 13.
            this.settings.fontSeekBar.setProgress(settings.fontSize - settings.minFontSize);
            this.settings.saveFontSize();
        }
    }
}
