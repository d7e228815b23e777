/* STAND-IN for Crashlytics (not served; its reporting service can't be had): not the real library; see the class comment. */
package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the Crashlytics crash-reporting SDK (not served here; its reporting service can't
 * be reached). Messages that the app would attach to crash reports go to the device log.
 */
public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void log(String msg) {
        // This stub only writes the message to logcat at info level and keeps nothing, whereas the
        // real Crashlytics.log(String) stores it to send with the next crash report.
        Log.i(TAG, String.valueOf(msg));
    }
}
