/*
 * Opens the detail screen for a tapped row. It passes the drug id and records the row position on
 * the fragment. On some taps it also shows an interstitial, if ads are enabled and one has loaded.
 */
package com.milalin.dictionary.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milalin.dictionary.DrugActivity;
import com.milalin.dictionary.R;
import com.milalin.dictionary.util.AdManager;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final VocabularyFragment fragment;

    ItemClickListener(VocabularyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        fragment.selectedPosition = position;
        Intent intent = new Intent(this.fragment.getActivity(), DrugActivity.class);
        intent.putExtra("id", this.fragment.items.get(position).getId());
        // The result returns to VocabularyFragment.onActivityResult, which reloads every list type
        // except "all".
        this.fragment.startActivityForResult(intent, 1000);
        this.fragment.getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

        // The check runs before the increment, and clickCount starts at 0, so the 1st, 4th and 7th
        // taps qualify.
        if(fragment.clickCount % 3 == 0) {
            // open the ad if available
            if (AdManager.adsEnabled) {
                if(this.fragment.interstitialAd.isLoaded()) {
                    this.fragment.interstitialAd.show();
                }
            }
        }
        fragment.clickCount++;
    }
}
