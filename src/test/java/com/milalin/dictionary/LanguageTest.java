/*
 * Checks the language picker opened from the settings and what a choice changes: the settings
 * texts, the title, the menu and the drug names. chooseFrench opens the picker, clicks the French
 * button and advances the clock by 300 ms, so that work posted after the click has run. Other
 * tests cover a restart after a choice, closing the picker without choosing, and a device locale
 * that preselects its own button.
 */
package com.milalin.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.milalin.dictionary.util.AdManager;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends AppTest {

    private Dialog openPicker(MainActivity activity) {
        activity.findViewById(R.id.changeLang).performClick();
        idle();
        // The latest dialog is the picker that the click just showed.
        return ShadowDialog.getLatestDialog();
    }

    private MainActivity chooseFrench() {
        MainActivity activity = start();
        open(activity, R.id.menu_settings);
        RadioButton france = openPicker(activity).findViewById(R.id.france);
        france.performClick();
        assertTrue(france.isChecked());
        // Advancing 300 ms, rather than idling, also runs work posted with a delay; idle alone
        // runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return activity;
    }

    @Test
    public void aChosenLanguageShowsInTheTextsTheMenuAndTheDrugs() {
        MainActivity activity = chooseFrench();
        assertEquals("Paramètres", activity.getTitle().toString());
        assertEquals("Français", activity.<TextView>findViewById(R.id.language).getText().toString());
        assertEquals("La langue de l'application", activity.<TextView>findViewById(R.id.title_language).getText().toString());
        // Runs the pending main-thread work before the options menu is read.
        idle();
        assertEquals("Tous les médicaments", shadowOf(activity).getOptionsMenu().findItem(R.id.menu_all).getTitle().toString());
        assertTrue(openPicker(activity).<RadioButton>findViewById(R.id.france).isChecked());

        open(activity, R.id.menu_all);
        // The names come from the French texts, sorted by those names.
        assertEquals(List.of("Amoxicilline", "Ibuprofène", "Metformine", "Oméprazole", "Paracétamol"), shownNames(activity));
    }

    @Test
    public void aRestartOpensInTheChosenLanguage() {
        Resources resources = chooseFrench().getBaseContext().getResources();
        // Resets the default locale and the resources to English, as a new process would start.
        // The French must then come from the saved "language" preference, which applySavedLanguage
        // reads.
        Locale.setDefault(Locale.ENGLISH);
        Configuration english = new Configuration();
        english.locale = Locale.ENGLISH;
        resources.updateConfiguration(english, resources.getDisplayMetrics());
        // Clears the cache so the list is read from the database again in the restored language,
        // not reused from before.
        AdManager.cachedDrugs = null;

        MainActivity activity = start();
        finishLoads();
        // The title comes from R.string.all_drugs, which is read after applySavedLanguage has set
        // French.
        assertEquals("Tous les médicaments", activity.getTitle().toString());
        assertEquals("Amoxicilline", shownNames(activity).get(0));
    }

    @Test
    public void closingThePickerWithoutAChoiceChangesNothing() {
        MainActivity activity = start();
        open(activity, R.id.menu_settings);
        Dialog picker = openPicker(activity);
        // Pressing back closes the picker without a choice, so no "language" key is written and
        // the title stays Settings.
        picker.onBackPressed();
        idle();
        assertFalse(picker.isShowing());
        assertEquals("Settings", activity.getTitle().toString());
        assertFalse(activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).contains("language"));

        Dialog again = openPicker(activity);
        // Each opening builds a new dialog; with no saved language, the English button is
        // preselected.
        assertNotSame(picker, again);
        assertTrue(again.isShowing());
        assertTrue(again.<RadioButton>findViewById(R.id.english).isChecked());
    }

    @Test
    @Config(qualifiers = "de")
    public void aGermanDeviceOpensInGermanAndPortugueseSetsItsLocale() {
        MainActivity activity = start();
        finishLoads();
        assertEquals("Alle Arzneimittel", activity.getTitle().toString());
        open(activity, R.id.menu_settings);
        Dialog picker = openPicker(activity);
        assertTrue(picker.<RadioButton>findViewById(R.id.deutsch).isChecked());
        picker.findViewById(R.id.portugues).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(new Locale("pt"), Locale.getDefault());
    }
}
