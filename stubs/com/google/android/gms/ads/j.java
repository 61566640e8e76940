package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad service's interstitial under its shrunk name: no ad ever loads. */
public class j {

    public j(Context context) {
    }

    /** Whether an ad is loaded: never, here. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void b() {
    }
}
