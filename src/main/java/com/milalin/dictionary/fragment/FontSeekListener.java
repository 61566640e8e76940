/*
 * Maps seek bar progress to a font size by adding minFontSize and saves the result on every
 * change; touch start and stop do nothing.
 */
package com.milalin.dictionary.fragment;

import android.widget.SeekBar;

class FontSeekListener implements SeekBar.OnSeekBarChangeListener {
    final SettingsFragment settings;

    FontSeekListener(SettingsFragment settings){
        this.settings = settings;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress 0 gives minFontSize, 15 by default, and progress 13 gives 28.
        this.settings.fontSize = this.settings.minFontSize + i;
        this.settings.saveFontSize();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
