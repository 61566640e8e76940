/*
 * Hosts one fragment at a time in the content area and keeps the activity title matching it.
 * onCreate first applies any saved language so that resources and drug texts resolve in it, and
 * then, on a fresh start only, shows the list of all drugs. Each menu choice builds either a
 * vocabulary list for a type or the settings fragment and passes it to show(), which replaces the
 * shown fragment and sets the title.
 */
package com.milalin.dictionary;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.milalin.dictionary.fragment.SettingsFragment;
import com.milalin.dictionary.fragment.VocabularyFragment;

import java.util.Locale;

/**
 * Starts on the list of all drugs. The options menu switches between all drugs, favorites, viewed
 * drugs and the settings.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before any fragment is shown, so titles and drug texts are read in the saved
        // language; LanguageTest resets everything to English, restarts, and still expects French.
        applySavedLanguage();
        // After a recreation the fragment manager restores the shown fragment, such as favorites,
        // and this check keeps it from being reset to all drugs.
        if (savedInstanceState == null) {
            showList("all", R.string.all_drugs);
        }
    }

    /** Applies the language saved under "language" as the language picker applies a choice. */
    private void applySavedLanguage() {
        String language = getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("language", null);
        if (language != null) {
            // The default locale also decides the drug texts, because DrugRepository picks its
            // language from Locale.getDefault().getLanguage().
            Locale.setDefault(new Locale(language));
            Configuration config = new Configuration();
            config.locale = Locale.getDefault();
            // Updating the base context's resources changes which string resources are returned
            // from then on, such as the menu and list titles.
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_all:
                showList("all", R.string.all_drugs);
                return true;
            case R.id.menu_favorites:
                showList("favorites", R.string.favorites);
                return true;
            case R.id.menu_viewed:
                showList("viewed", R.string.viewed);
                return true;
            case R.id.menu_settings:
                show(new SettingsFragment(), R.string.setting);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The type goes into the fragment's arguments, which the platform restores with the fragment
     * after a recreation.
     */
    private void showList(String type, int title) {
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        VocabularyFragment fragment = new VocabularyFragment();
        fragment.setArguments(arguments);
        show(fragment, title);
    }

    private void show(Fragment fragment, int title) {
        // Replacing the fragment in android.R.id.content puts the new fragment in place of the
        // shown one; the title is set separately because this code leaves it to the activity.
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        setTitle(title);
    }
}
