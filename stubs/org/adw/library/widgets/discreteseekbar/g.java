package org.adw.library.widgets.discreteseekbar;

/** Stand-in for DiscreteSeekBar's numeric transformer under its shrunk name. */
public abstract class g {
    /** The value shown for progress i. */
    public abstract int a(int i);
}
