/*
 * Loads the fragment's items and builds its adapter in the background, picking the source by the
 * fragment's type, and shows the progress bar while it runs. For "all", the full list is read once
 * into the shared AdManager.cachedDrugs and the fragment gets a copy. "favorites" and any other
 * type query the repository on every run. On completion it binds the adapter, shows the list and
 * lets updateVisibility choose between the list and the empty message.
 */
package com.milalin.dictionary.fragment;

import android.os.AsyncTask;
import android.view.View;

import com.milalin.dictionary.adapter.DrugAdapter;
import com.milalin.dictionary.database.DrugRepository;
import com.milalin.dictionary.util.AdManager;

import java.util.ArrayList;

class ListLoadTask extends AsyncTask {
    final VocabularyFragment fragment;

    ListLoadTask(VocabularyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    protected Object doInBackground(Object... objects) {
        DrugRepository drugRepository = new DrugRepository(fragment.getActivity());

        if(this.fragment.type.equals("all")) {
            if(AdManager.cachedDrugs == null) {
                AdManager.cachedDrugs = drugRepository.getAllDrugs();
            }
            // Copying keeps changes to the fragment's list out of the shared cache; refreshTexts
            // empties that cache after a language change.
            this.fragment.items = new ArrayList<>(AdManager.cachedDrugs);
        }
        else if(this.fragment.type.equals("favorites")){
            this.fragment.items = drugRepository.getFavoriteDrugs();
        }
        else {
            // Any type other than "all" or "favorites" loads the viewed drugs.
            this.fragment.items = drugRepository.getViewedDrugs();
        }

        fragment.adapter = new DrugAdapter(fragment.activity, 1, this.fragment.items);
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        // onPostExecute runs on the UI thread, so the views are touched here rather than in
        // doInBackground.
        this.fragment.wordList.setAdapter(this.fragment.adapter);
        this.fragment.wordList.setFastScrollEnabled(true);
        this.fragment.wordList.setVisibility(View.VISIBLE);
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.updateVisibility();
        super.onPostExecute(o);
    }

    @Override
    protected void onPreExecute() {
        this.fragment.progressBar.setVisibility(View.VISIBLE);
        this.fragment.wordList.setVisibility(View.GONE);
        super.onPreExecute();
    }
}
