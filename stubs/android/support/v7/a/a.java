package android.support.v7.a;

import android.app.ActionBar;
import android.view.View;

/**
 * Stand-in for the support library's ActionBar under its shrunk name: wraps the activity's
 * platform ActionBar.
 */
public class a {
    private final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** The custom view, null until one is set. */
    public View a() {
        return actionBar.getCustomView();
    }

    public void a(View view) {
        actionBar.setCustomView(view);
        actionBar.setDisplayShowCustomEnabled(true);
    }
}
