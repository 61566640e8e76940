/*
 * Checks the drug page as it is reached from the list. tap clicks a row, checks that the page was
 * started for a result with request code 1000, and builds DrugActivity from that intent. back
 * destroys the page, hands a cancelled result to MainActivity and runs the loads this sets off.
 * The tests check the page's texts and font size, and how the favorite and viewed flags it writes
 * show up in the favorites and viewed lists.
 */
package com.milalin.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DrugPageTest extends AppTest {
    private ActivityController<DrugActivity> page;
    private Intent pageIntent;

    /** Taps the row and opens the drug page that the tap starts. */
    private DrugActivity tap(MainActivity activity, int row) {
        shadowOf((ListView) activity.findViewById(R.id.listView)).performItemClick(row);
        // The list starts the page for a result, and back later returns that result to the list.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        pageIntent = started.intent;
        page = Robolectric.buildActivity(DrugActivity.class, pageIntent).setup();
        return page.get();
    }

    /** Leaves the drug page with back. */
    private void back(MainActivity activity) {
        // The page is ended first, and only then does MainActivity receive its result, in the
        // order a back press produces.
        page.pause().stop().destroy();
        shadowOf(activity).receiveResult(pageIntent, Activity.RESULT_CANCELED, null);
        // The result makes the shown list reload, so that load has to run before any names are
        // read.
        finishLoads();
    }

    @Test
    public void aTappedDrugOpensWithItsTextsAtTheSavedSize() {
        MainActivity activity = start();
        open(activity, R.id.menu_settings);
        // One press of the add button raises the size from the default 18 to 19, which is the
        // value the page's HTML must contain.
        activity.findViewById(R.id.btnAdd).performClick();
        open(activity, R.id.menu_all);

        // In the English list sorted by name, row 0 is Amoxicillin and row 1 is Ibuprofen.
        DrugActivity drug = tap(activity, 1);
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_left, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        assertEquals("Ibuprofen", drug.getTitle().toString());
        String html = shadowOf((android.webkit.WebView) drug.findViewById(R.id.drugPage)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("font-size:19px"));
        assertTrue(html.contains("200 to 400 mg") && html.contains("inflammation") && html.contains("stomach"));
    }

    @Test
    public void aTickedFavoriteShowsInFavoritesUntilUnticked() {
        MainActivity activity = start();
        finishLoads();
        ((CheckBox) tap(activity, 3).findViewById(R.id.favorite)).setChecked(true);
        back(activity);

        open(activity, R.id.menu_favorites);
        assertEquals(List.of("Omeprazole"), shownNames(activity));
        CheckBox favorite = tap(activity, 0).findViewById(R.id.favorite);
        assertTrue(favorite.isChecked());
        favorite.setChecked(false);
        back(activity);
        // Unticking the box on the page and coming back reloads the favorites list, which is then
        // empty.
        assertEquals(List.of(), shownNames(activity));
    }

    @Test
    public void openedDrugsShowInViewedWhichReloadsOnReturn() {
        MainActivity activity = start();
        finishLoads();
        // Row 4 is Paracetamol and row 0 is Amoxicillin; the viewed list is sorted by name,
        // whatever order the drugs were opened in.
        tap(activity, 4);
        back(activity);
        tap(activity, 0);
        back(activity);

        open(activity, R.id.menu_viewed);
        assertEquals(List.of("Amoxicillin", "Paracetamol"), shownNames(activity));
        // The search "para" narrows the list to Paracetamol at row 0. After the return, the
        // reloaded list again shows both viewed drugs, so the earlier query is not applied to it.
        activity.<SearchView>findViewById(R.id.search).setQuery("para", false);
        tap(activity, 0);
        back(activity);
        assertEquals(List.of("Amoxicillin", "Paracetamol"), shownNames(activity));
    }
}
