/*
 * Maps the default display's densityDpi to one of six bucket names.
 */
package com.pridatro.driver.utils;

import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen facts sent to the server.
 */
public final class DisplayMetricsUtils {

    private DisplayMetricsUtils() {
    }

    /** The screen's density bucket name, for example "xhdpi". */
    public static String getResolution(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int dpi = metrics.densityDpi;
        // Each bucket takes the dpi up to and including its constant (120, 160, 240, 320, 480).
        // For example, 400 dpi passes 320 and stops at 480, giving "xxhdpi", while anything above
        // 480 falls through to "xxxhdpi".
        if (dpi <= DisplayMetrics.DENSITY_LOW) {
            return "ldpi";
        } else if (dpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }
}
