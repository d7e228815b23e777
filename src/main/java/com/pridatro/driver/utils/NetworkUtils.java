/*
 * Reads system settings and ConnectivityManager state into booleans. Every check reads fresh
 * values on each call and keeps no state between calls.
 */
package com.pridatro.driver.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Device checks behind the connectivity health and the diagnostics screen.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isAirplaneModeEnabled(Context context) {
        // A settings value of 0 means off, and the default 0 treats an unset value as off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public static boolean isDeveloperModeEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    /** True when the device takes its time zone from the network. */
    public static boolean isTimeZoneCorrect(Context context) {
        // Unlike the other settings reads, the default here is 1, so a device without the setting
        // counts as correct.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 1) != 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network, or an active network that is not yet
        // connected all give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when the user restricts this app's background data. */
    public static boolean isNetworkRestricted(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the ENABLED status counts; WHITELISTED, where this app is exempt, and DISABLED both
        // return false.
        return manager != null && manager.getRestrictBackgroundStatus()
                == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    /** True when mock locations are allowed on the device. */
    public static boolean isPositionFlagged(Context context) {
        String mock = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
        // A null setting or "0" gives false; any other value, such as "1", gives true.
        return mock != null && !"0".equals(mock);
    }
}
