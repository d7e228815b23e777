/*
 * Supplies the environment the driver app runs against: server hosts, Leanplum settings, a device
 * ID, a device credential and a mock location. SDKConstants.DEBUG, read through isDebugMode,
 * splits each accessor into two paths. In debug builds, values come from RxSharedPrefs, default to
 * staging hosts, and can be overridden; in other builds, hosts are fixed production constants, IDs
 * are computed from the device, and the mock-location methods fail. The ID and credential paths
 * turn null or empty values into "" and map errors to "" through mapError. A mock location is
 * stored as a "lat,lng" string that saveLocation writes and parseLocation reads back.
 */
package com.pridatro.driver.internal.service.data;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.HashFunctionUtils;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.driver.internal.SDKConstants;

import java.util.concurrent.Callable;

import rx.Observable;

public class EnvSharedPrefs {

    /**
     * These keys are read only on the debug paths, where they hold developer overrides; release
     * builds never consult them.
     */
    private static final String KEY_ANDROID_ID = "debug_deviceId";

    private static final String KEY_DISPATCHER_SERVER = "debug_server";

    private static final String KEY_GM_SERVER = "debug_gm_server";

    private static final String KEY_AUTH_SERVER = "debug_auth_server";

    private static final String KEY_PAYSI_SERVER = "debug_paysi_server";

    private static final String KEY_LEANPLUM_DEVELOPMENT_MODE_ENABLED = "debug_leanplum_development_mode_enabled";

    private static final String KEY_LEANPLUM_SERVER = "debug_leanplum_server";

    private static final String KEY_IMEI = "debug_credential";

    private static final String KEY_LOCATION = "debug_location";

    private static final String KEY_SHORT_URL_SERVER = "jnfknt";

    /**
     * The DEFAULT_* hosts are returned as constants in release builds, while the DEBUG_*_STAGING
     * values serve only as the fallback for an unset debug override.
     */
    private static final String DEFAULT_DISPATCHER_SERVER = "dispatcher-v5.prod.example";

    private static final String DEBUG_DISPATCHER_SERVER_STAGING = "dispatcher-v5.staging.example";

    private static final String DEFAULT_GM_SERVER = "https://gm-driver.prod.example/";

    private static final String DEBUG_GM_SERVER_STAGING = "https://gm-driver.staging.example/";

    private static final String DEFAULT_AUTH_SERVER = "https://oauth.prod.example/";

    private static final String DEBUG_AUTH_SERVER_STAGING = "https://oauth.staging.example/";

    private static final String DEFAULT_PAYSI_SERVER = "https://paysi.prod.example/";

    private static final String DEBUG_PAYSI_SERVER_STAGING = "https://paysi.staging.example/";

    private static final String DEFAULT_LEANPLUM_SERVER = "api.leanplum.com";

    private static final String DEFAULT_SHORT_URL_SERVER = "https://p.prod.example/";

    private static final String DEBUG_SHORT_URL_SERVER_STAGING = "https://p.staging.example/";

    public final RxSharedPrefs rxSharedPrefs;

    /**
     * Used only to read the IMEI with its check digit for getCredential.
     */
    final NetworkConnectivityManager networkConnectivityManager;

    /**
     * Provides the content resolver used to read Settings.Secure.ANDROID_ID.
     */
    final Application application;

    public EnvSharedPrefs(RxSharedPrefs rxSharedPrefs,
                          Application application,
                          NetworkConnectivityManager networkConnectivityManager) {
        this.rxSharedPrefs = rxSharedPrefs;
        this.application = application;
        this.networkConnectivityManager = networkConnectivityManager;
    }

    @VisibleForTesting
    public static boolean isDebugMode() {
        return SDKConstants.DEBUG;
    }

    public final BehaviorObservable<String, String> getDispatcherServer() {
        // In debug builds this emits the stored override, or the staging host if none is stored,
        // and emits again on change; in release builds it emits a single constant. The other host
        // getters below follow the same pattern.
        return isDebugMode() ? rxSharedPrefs.observeString(KEY_DISPATCHER_SERVER, DEBUG_DISPATCHER_SERVER_STAGING)
                : BehaviorObservable.just(DEFAULT_DISPATCHER_SERVER);
    }

    public final BehaviorObservable<String, String> getGmServer() {
        return isDebugMode() ? rxSharedPrefs.observeString(KEY_GM_SERVER, DEBUG_GM_SERVER_STAGING)
                : BehaviorObservable.just(DEFAULT_GM_SERVER);
    }

    public final BehaviorObservable<String, String> getAuthServer() {
        return isDebugMode() ? rxSharedPrefs.observeString(KEY_AUTH_SERVER, DEBUG_AUTH_SERVER_STAGING)
                : BehaviorObservable.just(DEFAULT_AUTH_SERVER);
    }

    public final BehaviorObservable<String, String> getPaysiServer() {
        return isDebugMode() ? rxSharedPrefs.observeString(KEY_PAYSI_SERVER, DEBUG_PAYSI_SERVER_STAGING)
                : BehaviorObservable.just(DEFAULT_PAYSI_SERVER);
    }

    public final BehaviorObservable<Boolean, Boolean> isLeanplumDevelopmentModeEnabled() {
        // Release builds always report false, and debug builds report false until a value is
        // stored.
        return isDebugMode() ? rxSharedPrefs.observeBoolean(KEY_LEANPLUM_DEVELOPMENT_MODE_ENABLED, false)
                : BehaviorObservable.just(false);
    }

    /**
     * Leanplum's API host ("host[:port]"). Debug builds use a stored one and, until one is stored,
     * none ("").
     */
    public final BehaviorObservable<String, String> getLeanplumServer() {
        return isDebugMode() ? rxSharedPrefs.observeString(KEY_LEANPLUM_SERVER, "")
                : BehaviorObservable.just(DEFAULT_LEANPLUM_SERVER);
    }

    public final BehaviorObservable<String, String> getDeviceId() {
        // In debug builds, the fallback getAndroidId() is evaluated eagerly when this method is
        // called; in release builds, the hash is computed lazily through fromCallable on
        // subscription, and anything it throws flows on to mapError.
        return (isDebugMode() ? rxSharedPrefs.observeString(KEY_ANDROID_ID, getAndroidId())
                : BehaviorObservable.fromObservable(Observable.fromCallable(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return HashFunctionUtils.hash(getAndroidId(application));
                    }
                }))).map(new BehaviorObservable.BehaviorFunc<String, String, String, String>() {
            @Override
            public String mapFirst(String s) {
                // Null and empty IDs both collapse to "", so downstream code sees a single empty
                // form.
                return StringUtils.isEmpty(s) ? "" : s;
            }

            @Override
            public String mapSecond(String s) {
                return StringUtils.isEmpty(s) ? "" : s;
            }

        }).mapError(new BehaviorObservable.BehaviorFunc<Throwable, Throwable, String, String>() {
            // Any failure, such as HashFunctionUtils.hash throwing, becomes the empty ID instead
            // of an error.
            @Override
            public String mapFirst(Throwable throwable) {
                return "";
            }

            @Override
            public String mapSecond(Throwable throwable) {
                return "";
            }
        });
    }

    public final BehaviorObservable<String, String> getCredential() {
        // Mirrors getDeviceId: debug builds use the eager getIMEI() default, and release builds
        // read the IMEI lazily on subscription.
        return (isDebugMode() ? rxSharedPrefs.observeString(KEY_IMEI, getIMEI())
                : BehaviorObservable.fromObservable(Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return networkConnectivityManager.getImeiWithCheckDigit();
            }
        }))).map(new BehaviorObservable.BehaviorFunc<String, String, String, String>() {
            // Keeps only the digits
            @Override
            public String mapFirst(String s) {
                // For example, "35-20 99" becomes "352099", and a value with no digits at all
                // becomes "".
                return StringUtils.isEmpty(s) ? "" : s.replaceAll("[\\D]", "");
            }

            @Override
            public String mapSecond(String s) {
                return StringUtils.isEmpty(s) ? "" : s.replaceAll("[\\D]", "");
            }
        }).mapError(new BehaviorObservable.BehaviorFunc<Throwable, Throwable, String, String>() {
            // A failed IMEI read, such as an exception thrown on the release path, yields "".
            @Override
            public String mapFirst(Throwable throwable) {
                return "";
            }

            @Override
            public String mapSecond(Throwable throwable) {
                return "";
            }
        });
    }

    public final BehaviorObservable<Location, Location> getLocation() {
        // In debug builds, the stored "lat,lng" string is parsed on every change, and "" (unset)
        // maps to a null Location; in release builds the result is an error.
        return isDebugMode() ? rxSharedPrefs.observeString(KEY_LOCATION, "")
                .map(new BehaviorObservable.BehaviorFunc<String, String, Location, Location>() {
                    @Override
                    public Location mapFirst(String s) {
                        return parseLocation(s);
                    }

                    @Override
                    public Location mapSecond(String s) {
                        return parseLocation(s);
                    }
                }) : BehaviorObservable.error(new RuntimeException("Invalid method access"));
    }

    public final Observable<Boolean> saveLocation(Location location) {
        if (isDebugMode()) {
            if (!isDebugMode()) {
                throw new RuntimeException("Invalid method access");
            }
            // Serialises the location as "lat,lng" with String.valueOf (for example, 52.5 and 13.4
            // become "52.5,13.4"), the exact shape parseLocation splits; a null location stores
            // "", which reads back as null.
            return rxSharedPrefs.putString(KEY_LOCATION, null == location ? "" :
                    String.valueOf(location.getLatitude()) + "," + String.valueOf(location.getLongitude()));
        }

        // Release builds get an error Observable instead of a thrown exception.
        return Observable.error(new RuntimeException("Invalid method access"));
    }


    public final BehaviorObservable<String, String> getShortUrlServer() {
        return isDebugMode() ? rxSharedPrefs.observeString(KEY_SHORT_URL_SERVER, DEBUG_SHORT_URL_SERVER_STAGING)
                : BehaviorObservable.just(DEFAULT_SHORT_URL_SERVER);
    }

    /**
     * Serves as the debug default for getDeviceId; any exception from the lookup or the hash is
     * swallowed and "" is returned.
     */
    private String getAndroidId() {
        try {
            return HashFunctionUtils.hash(getAndroidId(application));
        } catch (Exception ignored) {
        }
        return "";
    }

    @Nullable
    @VisibleForTesting
    static String getAndroidId(Application application) {
        // May return null, as the @Nullable annotation states.
        return Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Serves as the debug default for getCredential; a failing IMEI read yields "".
     */
    private String getIMEI() {
        try {
            return networkConnectivityManager.getImeiWithCheckDigit();
        } catch (Exception ignored) {
        }

        return "";
    }

    @VisibleForTesting
    static Location parseLocation(@Nullable String locationString) {
        Location location = null;
        if (isDebugMode()) {
            if (!StringUtils.isEmpty(locationString)) {
                // For example, "1.5,2.25" splits into two parts, while "1.5" and "1,2,3" give
                // other counts and leave location null.
                String[] splitString = locationString.split(",");
                if (splitString.length == 2) {
                    try {
                        // The fix gets a fixed accuracy of 1.0 and is stamped with the current
                        // SystemTime at parse time, so each re-emission carries a new timestamp.
                        Location parsed = new Location(LocationManager.GPS_PROVIDER);
                        parsed.setAccuracy(1.0f);
                        // Double.valueOf throws NumberFormatException on non-numeric text; it is
                        // caught below, so the method returns null instead of failing.
                        parsed.setLatitude(Double.valueOf(splitString[0]));
                        parsed.setLongitude(Double.valueOf(splitString[1]));
                        parsed.setTime(SystemTime.currentTimeMillis());
                        location = parsed;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        } else {
            throw new RuntimeException("Invalid method access");
        }
        return location;
    }
}
