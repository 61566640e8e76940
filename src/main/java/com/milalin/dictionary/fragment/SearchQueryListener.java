package com.milalin.dictionary.fragment;

import android.support.v7.widget.bs;

/**
 * Both callbacks filter the adapter with the query text and move the list back to the top. The
 * null checks cover queries that arrive before the first load has set adapter and list.
 */
class SearchQueryListener implements bs {
    final VocabularyFragment fragment;

    SearchQueryListener(VocabularyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean a(String s) {
        if(fragment.adapter != null) {
            this.fragment.adapter.filter(s);
        }
        if(fragment.wordList != null){
            this.fragment.wordList.setSelectionAfterHeaderView();
        }
        return false;
    }

    @Override
    public boolean b(String s) {
        if(fragment.adapter != null) {
            this.fragment.adapter.filter(s);
        }
        if(fragment.wordList != null){
            this.fragment.wordList.setSelectionAfterHeaderView();
        }
        return false;
    }
}
