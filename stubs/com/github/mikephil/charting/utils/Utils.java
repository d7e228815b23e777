/* STAND-IN for MPAndroidChart (not served): not the real library; see the class comment. */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/**
 * Stand-in for MPAndroidChart (not served here): unit conversion for the chart's sizes.
 */
public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Always uses the system display density; MPAndroidChart reads metrics set by Utils.init
        // and returns dp unchanged before that.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
