/*
 * Shows a list of drugs of one type, taken from the "type" argument as "all", "favorites" or any
 * other value for viewed drugs. onCreateView wires the row click, starts a ListLoadTask that fills
 * items and adapter, and connects the action bar's custom search view. The listener and task
 * classes read and write its package-private fields directly. When ads are enabled, it loads a
 * banner and prepares an interstitial for ItemClickListener.
 */
package com.milalin.dictionary.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.milalin.dictionary.ActionBarHelper;
import com.milalin.dictionary.R;
import com.milalin.dictionary.adapter.DrugAdapter;
import com.milalin.dictionary.model.Drug;
import com.milalin.dictionary.util.AdManager;
import com.quatkhoi.widget.IndexableListView;

import java.util.ArrayList;

public class VocabularyFragment extends Fragment {

    IndexableListView wordList;
    String type;
    /**
     * Set by ListLoadTask; it is null until the first load finishes, and updateVisibility treats
     * null as empty.
     */
    ArrayList<Drug> items;
    ProgressBar progressBar;
    SearchView.OnQueryTextListener queryListener = new SearchQueryListener(this);

    Activity activity;

    /**
     * Counts row taps over the fragment's life; ItemClickListener checks it against multiples of
     * 3.
     */
    int clickCount = 0;
    int selectedPosition = 0;

    private ListLoadTask loadTask;

    private AdView adView;
    LinearLayout adContainer;
    DrugAdapter adapter;
    InterstitialAd interstitialAd;
    private TextView noLessons;
    
    SearchView searchView;
    ActionBar actionBar;

    /**
     * Shows the list only when items has at least one entry; a null or empty list shows noLessons
     * instead.
     */
    final void updateVisibility(){
        if(items != null && items.size() > 0){
            this.noLessons.setVisibility(View.GONE);
            this.wordList.setVisibility(View.VISIBLE);
        }
        else{
            this.noLessons.setVisibility(View.VISIBLE);
            this.wordList.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = inflater.inflate(R.layout.vocabulary_fragment_layout, container, false);
        this.wordList = rootView.findViewById(R.id.listView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.adView = rootView.findViewById(R.id.adView);
        this.adContainer = rootView.findViewById(R.id.view_ad);

        this.noLessons = rootView.findViewById(R.id.no_lessons);

        this.wordList.setOnItemClickListener(new ItemClickListener(this));
        // Precondition: the fragment's arguments must hold "type", because ListLoadTask and
        // onActivityResult call equals on it.
        this.type = this.getArguments().getString("type");
        // Kept for ListLoadTask, which passes it to the adapter from the background thread.
        this.activity = this.getActivity();

        // do the tedious task in the background
        this.loadTask = new ListLoadTask(this);
        // This method runs on the UI thread, so the task's onPostExecute can only run after it
        // returns.
        this.loadTask.execute();

        this.actionBar  = getActivity().getActionBar();

        // The custom action bar view outlives this fragment, so when an earlier fragment already
        // set it up it is only made visible again, since onDestroyView hides it.
        if(this.actionBar.getCustomView() != null) {
            this.actionBar.getCustomView().setVisibility(View.VISIBLE);
            this.searchView = this.actionBar.getCustomView().findViewById(R.id.search);
            this.searchView.setOnQueryTextListener(queryListener);
        }
        else{
            new ActionBarHelper(getActivity()).setupActionBar(this.actionBar, R.layout.category_actionbar_layout);
            this.searchView = this.actionBar.getCustomView().findViewById(R.id.search);
            this.searchView.setOnQueryTextListener(queryListener);
        }

        // interstitialAd stays null when ads are disabled; ItemClickListener touches it only when
        // ads are enabled.
        if(AdManager.adsEnabled){
            AdManager.loadBanner(this.getActivity(), this.adView, this.adContainer);
            this.interstitialAd = AdManager.createInterstitial(this.getActivity());
        }

        return rootView;
    }

    /**
     * Every type except "all" collapses the search view and reloads. Favorites and viewed are
     * read from the repository on each load. "all" is copied from the shared cache, so it is left
     * as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){

        if(!this.type.equals("all")){
            searchView.onActionViewCollapsed();
            this.loadTask = new ListLoadTask(this);
            this.loadTask.execute();
        }
    }

    /**
     * Cancels any pending load and hides the action bar view before handing on to
     * super.onDestroyView().
     */
    @Override
    public void onDestroyView(){
        if(this.loadTask != null){
            this.loadTask.cancel(true);
        }
        if(this.actionBar != null){
            this.actionBar.getCustomView().setVisibility(View.INVISIBLE);
            searchView.onActionViewCollapsed();
        }
        super.onDestroyView();
    }
}
