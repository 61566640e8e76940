package com.milalin.dictionary.fragment;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class FontNumericTransformer extends DiscreteSeekBar.NumericTransformer {
    final SettingsFragment settings;

    FontNumericTransformer(SettingsFragment settings){
        this.settings = settings;
    }

    /**
     * Returns the current font size for progress i. Only while opening is false does it first set
     * the size from i and save it.
     */
    @Override
    public int transform(int i) {
        if(!this.settings.opening) {
            this.settings.fontSize = this.settings.minFontSize + i;
            this.settings.saveFontSize();
        }
        return this.settings.fontSize;
    }
}
