/* STAND-IN for flexbox (3.0.0 is served but needs androidx, which the app does not have): not the real library; see the class comment. */
package com.google.android.flexbox;

/**
 * Stand-in for flexbox's FlexWrap constants (flexbox 3.0.0 is served but needs androidx, which
 * the app does not have). Whether a FlexboxLayout starts a new line when a child does not fit.
 */
public final class FlexWrap {
    public static final int NOWRAP = 0;
    /**
     * Flexbox also defines WRAP_REVERSE.
     */
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
