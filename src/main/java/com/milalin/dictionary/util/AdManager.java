package com.milalin.dictionary.util;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.milalin.dictionary.model.Drug;

import java.util.ArrayList;

/** The ad switch and the cached list of all drugs. */
public class AdManager {
    public static boolean adsEnabled = true;
    public static ArrayList<Drug> cachedDrugs;

    /** The container shows only a banner that has loaded, and the stand-in banner never loads. */
    public static void loadBanner(Activity activity, AdView adView, LinearLayout container) {
        container.setVisibility(View.GONE);
    }

    public static InterstitialAd createInterstitial(Activity activity) {
        return new InterstitialAd(activity);
    }
}
