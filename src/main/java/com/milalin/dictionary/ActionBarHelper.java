package com.milalin.dictionary;

import android.app.Activity;

/** Puts a layout into the action bar as its custom view. */
public class ActionBarHelper {
    private final Activity activity;

    public ActionBarHelper(Activity activity) {
        this.activity = activity;
    }

    public void setupActionBar(android.support.v7.a.a actionBar, int layout) {
        actionBar.a(activity.getLayoutInflater().inflate(layout, null));
    }
}
