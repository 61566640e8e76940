package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad service's interstitial: no ad ever loads. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /** Whether an ad is loaded: never, here. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void show() {
    }
}
