/*
 * Base for the Robolectric tests. start builds MainActivity through its whole startup, and
 * holdLoads sends every AsyncTask into a queue instead of running it. finishLoads idles the main
 * looper, runs the queued tasks in the order they were submitted, and idles again so that their
 * results reach the views. The static drug cache is cleared before each test, so a list loaded in
 * one test does not carry into the next.
 */
package com.milalin.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListAdapter;

import com.milalin.dictionary.model.Drug;
import com.milalin.dictionary.util.AdManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts MainActivity as the launcher does, with the list loads held until finishLoads(). */
abstract class AppTest {
    private final List<Runnable> loads = new ArrayList<>();

    @Before
    public void holdLoads() {
        // The static field outlives each activity, so a list left over from an earlier test would
        // skip the held load.
        AdManager.cachedDrugs = null;
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
    }

    MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    void finishLoads() {
        idle();
        // A task run here may queue further loads; the loop picks them up because it checks the
        // list before each run.
        while (!loads.isEmpty()) {
            loads.remove(0).run();
        }
        // The second idle delivers the results that the tasks posted to the main thread, so the
        // views show them.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void open(MainActivity activity, int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        finishLoads();
    }

    static List<String> shownNames(Activity activity) {
        // The items come from the adapter the list currently shows, so search filtering and
        // reloads are reflected in the result.
        ListAdapter adapter = activity.<android.widget.ListView>findViewById(R.id.listView).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((Drug) adapter.getItem(i)).getName());
        }
        return names;
    }
}
