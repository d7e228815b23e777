package com.pridatro.driver.app;

import android.Manifest;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ApplicationConstants {

    // Date-Time Constants
    public static final long thirtyDaysMillis = TimeUnit.DAYS.toMillis(30L);
    /**
     * All fields here are in milliseconds except fifteenMinutesInSeconds, which is in seconds
     * (900). thirtyDaysMillis is 2,592,000,000, beyond int range, so it must stay long.
     */
    public static final long oneSecondMillis = TimeUnit.SECONDS.toMillis(1L);
    public static final long twoHoursMillis = TimeUnit.HOURS.toMillis(2L);
    public static final long thirtySecondsMillis = TimeUnit.SECONDS.toMillis(30L);
    public static final long fifteenMinutesInSeconds = TimeUnit.MINUTES.toSeconds(15L);
    // How long the map waits after the user's last gesture before it follows the driver again.
    public static final long recenterDelayMillis = TimeUnit.SECONDS.toMillis(10L);

    // Number Formatting
    public static final DecimalFormat decimalFormat = new DecimalFormat("##0.0");
    static {
        // Fixed US symbols keep '.' as the separator on every device locale. With "##0.0", 3.14159
        // prints "3.1" and 7 prints "7.0".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        decimalFormat.setDecimalFormatSymbols(symbols);
    }

    /**
     * Boolean.TRUE is unboxed when the class initializes, so these are not compile-time constants
     * and other classes read them at run time rather than inlining them.
     */
    // Favourite locations: going offline also turns the favourite location off.
    public static final boolean FAV_LOC_ENABLED = Boolean.TRUE;

    public static final boolean featureFlagG = Boolean.TRUE;
    public static final boolean featureFlagH = Boolean.TRUE;
    public static final boolean featureFlagI = Boolean.TRUE;
    public static final boolean featureFlagJ = Boolean.TRUE;
    public static final boolean featureFlagK = Boolean.TRUE;
    public static final boolean featureFlagL = Boolean.FALSE;
    public static final boolean featureFlagM = Boolean.FALSE;
    public static final boolean featureFlagN = Boolean.TRUE;
    public static final boolean featureFlagO = Boolean.TRUE;
    public static final boolean featureFlagP = Boolean.TRUE;
    public static final String[] requiredPermissions = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.RECEIVE_SMS
    };
    public static final boolean featureFlagR = Boolean.TRUE;
    public static final boolean featureFlagS = Boolean.TRUE;
    public static final boolean featureFlagT = Boolean.TRUE;

    // Launch: the splash routes through SplashPresenter (false runs the legacy routing).
    public static final boolean SPLASH_PRESENTER_ENABLED = Boolean.TRUE;
    // The splash asks for the camera with the required permissions.
    public static final boolean CAMERA_PERMISSION_REQUIRED = Boolean.FALSE;
    // Sign-in keeps the stored sign-in text and clears only the current client.
    public static final boolean skipPrefsReset = Boolean.FALSE;
}
