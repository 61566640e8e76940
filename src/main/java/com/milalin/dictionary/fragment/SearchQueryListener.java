/*
 * Runs the adapter filter with the search text on submit and on every text change, then scrolls
 * the list to the top. The null checks cover the time before ListLoadTask has created the adapter.
 */
package com.milalin.dictionary.fragment;

import android.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final VocabularyFragment fragment;

    SearchQueryListener(VocabularyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        if(fragment.adapter != null) {
            this.fragment.adapter.filter(s);
        }
        if(fragment.wordList != null){
            this.fragment.wordList.setSelectionAfterHeaderView();
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        if(fragment.adapter != null) {
            this.fragment.adapter.filter(s);
        }
        if(fragment.wordList != null){
            this.fragment.wordList.setSelectionAfterHeaderView();
        }
        return false;
    }
}
