package com.milalin.dictionary;

import android.app.ActionBar;
import android.app.Activity;

/** Puts a layout into the action bar as its custom view. */
public class ActionBarHelper {
    private final Activity activity;

    public ActionBarHelper(Activity activity) {
        this.activity = activity;
    }

    public void setupActionBar(ActionBar actionBar, int layout) {
        actionBar.setCustomView(activity.getLayoutInflater().inflate(layout, null));
        actionBar.setDisplayShowCustomEnabled(true);
    }
}
