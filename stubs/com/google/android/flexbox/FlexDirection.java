/* STAND-IN for flexbox (3.0.0 is served but needs androidx, which the app does not have): not the real library; see the class comment. */
package com.google.android.flexbox;

/**
 * Stand-in for flexbox's FlexDirection constants (flexbox 3.0.0 is served but needs androidx,
 * which the app does not have). The stand-in FlexboxLayout lays its children out in rows.
 */
public final class FlexDirection {
    /**
     * Flexbox also defines ROW_REVERSE, COLUMN and COLUMN_REVERSE; only ROW exists here.
     */
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
