/*
 * Lowers the shared font size by one on a button click, stopping at minFontSize, then syncs the
 * seek bar and saves the new size.
 */
package com.milalin.dictionary.fragment;

import android.view.View;

class DecreaseFontListener implements View.OnClickListener {
    final SettingsFragment settings;

    DecreaseFontListener(SettingsFragment settings){
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        if(this.settings.fontSize > this.settings.minFontSize) {
            this.settings.fontSize = this.settings.fontSize - 1;
            // Progress is the offset from minFontSize, so size 17 with minimum 15 gives progress
            // 2.
            this.settings.fontSeekBar.setProgress(settings.fontSize - settings.minFontSize);
            this.settings.saveFontSize();
        }
    }
}
