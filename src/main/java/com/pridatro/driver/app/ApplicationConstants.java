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
    // How long the on-job map waits after the camera moved before it follows the driver again.
    public static final long cameraFollowDelayMillis = TimeUnit.SECONDS.toMillis(5L);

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

    // Favourite locations: going offline also turns the favourite location off.
    public static final boolean FAV_LOC_ENABLED = Boolean.TRUE;

    // Build switches read by screens and services.
    public static final boolean ON_JOB_TOPUP_ICONS_ENABLED = Boolean.TRUE;
    public static final boolean REFRESH_ON_OFFLINE = Boolean.TRUE;
    public static final boolean TOP_UP_REVIEW_ENABLED = Boolean.TRUE;
    public static final boolean newOptionButtonsEnabled = Boolean.TRUE;
    public static final boolean extendedConfigEnabled = Boolean.TRUE;
    // Sign-in and socket authentication: the app token storage with signed requests.
    public static final boolean appTokenLoginEnabled = Boolean.TRUE;
    public static final boolean USE_APP_TOKEN_STORAGE = Boolean.TRUE;
    public static final boolean TOKEN_ONLY_AUTH = Boolean.FALSE;
    public static final boolean useBearerAuth = Boolean.FALSE;
    public static final boolean useIdentityService = Boolean.FALSE;
    public static final boolean grabIdTokenStorageEnabled = Boolean.FALSE;
    // The pins name the production servers' keys, so pinning is off for any other server.
    public static final boolean SSL_PINNING_ENABLED = Boolean.FALSE;
    // A certificate the device does not trust fails the session with the handshake error
    // (SessionEventMapper): the sign-in offers help, the bound service retries (SslRetryFunc).
    public static final boolean crashOnSslHandshakeError = Boolean.TRUE;

    /**
     * Boolean.TRUE is unboxed when the class initializes, so these are not compile-time constants
     * and other classes read them at run time rather than inlining them.
     */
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

    // A job offer shows as the JobAdScreen activity; true shows it as a system overlay window.
    public static final boolean JOB_AD_WINDOW_ENABLED = Boolean.FALSE;
    // Home drawer: the ride and map settings entries (each also needs its server feature).
    public static final boolean RIDE_SETTINGS_ENABLED = Boolean.TRUE;
    public static final boolean MAP_SETTINGS_ENABLED = Boolean.TRUE;
    // Home: the favourite location banner.
    public static final boolean favBannerEnabled = Boolean.TRUE;
}
