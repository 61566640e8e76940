/*
 * Checks MainActivity's list and settings screens with the loads held back. The progress bar shows
 * until the first load runs, and the list is then sorted by English name. Search filters the shown
 * adapter, so a tap opens the drug in that row; an empty favorites list shows the empty text; and
 * the settings hide the search view. The font-size controls keep the size within its bounds and
 * save it under "fontsize".
 */
package com.milalin.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SearchView;
import android.widget.SeekBar;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void startsOnAllDrugsAfterTheLoad() {
        MainActivity activity = start();
        // The held load has not run yet, so the progress bar shows and the list is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.listView).getVisibility());

        finishLoads();
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listView).getVisibility());
        assertEquals(List.of("Amoxicillin", "Ibuprofen", "Metformin", "Omeprazole", "Paracetamol"), shownNames(activity));
        assertEquals("All drugs", activity.getTitle().toString());
    }

    @Test
    @Config(qualifiers = "it")
    public void aLanguageWithoutDrugTextsShowsTheEnglishOnes() {
        MainActivity activity = start();
        finishLoads();
        // The "it" qualifier makes the device Italian; drug_text has no Italian rows, so
        // DrugRepository falls back to English.
        assertEquals("Amoxicillin", shownNames(activity).get(0));
    }

    @Test
    public void searchNarrowsTheListAndATapOpensTheDrugUnderTheFinger() {
        MainActivity activity = start();
        finishLoads();
        SearchView search = activity.findViewById(R.id.search);

        // Matching ignores case, so "METF" finds Metformin.
        search.setQuery("METF", false);
        assertEquals(List.of("Metformin"), shownNames(activity));
        shadowOf((android.widget.ListView) activity.findViewById(R.id.listView)).performItemClick(0);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        // The "id" extra is the one DrugActivity reads; 5 belongs to Metformin, the only row left
        // after the search.
        assertEquals(5, started.intent.getIntExtra("id", 0));

        search.setQuery("", false);
        // An empty query matches every name, because contains("") is true for each one, so all
        // five drugs come back.
        assertEquals(5, shownNames(activity).size());
    }

    @Test
    public void emptyFavoritesShowTheEmptyText() {
        MainActivity activity = start();
        // Nothing was ticked in this test, so favorites has no drugs, and the no_lessons text
        // shows in place of the list.
        open(activity, R.id.menu_favorites);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_lessons).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.listView).getVisibility());
        assertEquals("Favorites", activity.getTitle().toString());
    }

    @Test
    public void settingsHideTheSearchViewAndAListShowsItAgain() {
        MainActivity activity = start();
        open(activity, R.id.menu_settings);
        // INVISIBLE rather than GONE, so the search view keeps its space in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.search).getVisibility());
        open(activity, R.id.menu_viewed);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search).getVisibility());
    }

    @Test
    public void fontSizeStepsWithinItsBoundsAndIsSaved() {
        MainActivity activity = start();
        open(activity, R.id.menu_settings);
        SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        assertFalse(preferences.contains("fontsize"));
        // With no saved size the progress is 3, which stands for the default 18: size = progress +
        // 15, as the later steps confirm, with 13 giving 28 and 0 giving 15.
        assertEquals(3, seekBar.getProgress());

        activity.findViewById(R.id.btnAdd).performClick();
        assertEquals(19, preferences.getInt("fontsize", 0));
        assertEquals(4, seekBar.getProgress());
        // The settings' preview WebView is reloaded with the new size.
        assertTrue(shadowOf((android.webkit.WebView) activity.findViewById(R.id.fontSize))
                .getLastLoadDataWithBaseURL().data.contains("font-size:19px"));

        // setProgress alone saves the size, because DiscreteSeekBar passes every change through
        // its numeric transformer: 13 + 15 = 28.
        seekBar.setProgress(13);
        assertEquals(28, preferences.getInt("fontsize", 0));
        activity.findViewById(R.id.btnAdd).performClick();
        // 28 is the upper bound, so add leaves the size at 28.
        assertEquals(28, preferences.getInt("fontsize", 0));
        activity.findViewById(R.id.btnSub).performClick();
        assertEquals(27, preferences.getInt("fontsize", 0));

        seekBar.setProgress(0);
        // 15 is the lower bound, so subtract leaves the size at 15 and the progress at 0.
        activity.findViewById(R.id.btnSub).performClick();
        assertEquals(15, preferences.getInt("fontsize", 0));
        assertEquals(0, seekBar.getProgress());
    }
}
