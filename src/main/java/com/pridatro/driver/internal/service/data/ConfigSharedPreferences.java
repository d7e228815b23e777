/*
 * Exposes the driver's server-tunable settings (polling intervals, timeouts, batch sizes, a surge
 * threshold and two int bitmasks) as observable values read from RxSharedPrefs. Each value falls
 * back to a built-in default while its key is unset. The package-private keys and defaults are
 * shared with ConfigSyncCommitFunc, which writes all of them in one commit, so a getter here
 * reflects the server only after that commit has run. Bit tests on the two bitmasks go through
 * BitwiseUtils.hasFlags, applied the same way to both values a BehaviorObservable carries.
 */
package com.pridatro.driver.internal.service.data;

import android.support.annotation.VisibleForTesting;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.utils.BitwiseUtils;
import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.driver.app.ApplicationConstants;

public class ConfigSharedPreferences {

    /**
     * The keys are package-private so the sync writer stores under exactly these names; renaming
     * one orphans any value already saved under the old name.
     */
    static final String KEY_ASSIGNMENT_DETAILS_INTERVAL = "config_assignment_details_interval";

    static final String KEY_LOC_INTERVAL = "config_location_interval";

    static final String KEY_POST_AWARD_LOC_INTERVAL = "config_post_award_location_interval";

    static final String KEY_NTP_INTERVAL = "config_ntp_interval";

    static final String KEY_DRIVER_PLAN_INTERVAL = "config_driver_plan_interval";

    static final String KEY_CONNECTION_TIMEOUT = "config_connection_timeout";

    static final String KEY_BID_SPAM_DELAY = "config_bid_spam_delay";

    static final String KEY_BATCH_LOCATION_INTERVAL = "config_batch_location_interval";

    static final String KEY_BATCH_LOCATION_SIZE = "config_batch_location_size";

    static final String KEY_SURGE_THRESHOLD = "config_surge_threshold";

    static final String KEY_FEATURE = "config_feature";

    static final String KEY_PAYSI_ENDPOINTS = "config_paysi_endpoints";

    /**
     * The *_MILLIS defaults are milliseconds, and ConfigSyncCommitFunc also writes them back
     * whenever a sync event leaves the matching field null.
     */
    static final long DEFAULT_ASSIGNMENT_DETAILS_INTERVAL_MILLIS = 15000;

    public static final long DEFAULT_LOC_INTERVAL_MILLIS = 15000;

    public static final long DEFAULT_POST_AWARD_LOC_INTERVAL_MILLIS = 15000;

    public static final long DEFAULT_NTP_INTERVAL_MILLIS = 30000;

    public static final long DEFAULT_DRIVER_PLAN_INTERVAL_MILLIS = 600000;

    public static final long DEFAULT_CONNECTION_TIMEOUT_MILLIS = 25000;

    public static final long DEFAULT_BID_SPAM_DELAY_MILLIS = 2500;

    public static final long DEFAULT_BATCH_LOCATION_INTERVAL_MILLIS = 1000;

    public static final int DEFAULT_BATCH_LOCATION_SIZE = 15;

    /**
     * The surge threshold is a float that is written with putFloat and read with observeFloat, so
     * reading the key as another type would not match how it is stored.
     */
    static final float DEFAULT_SURGE_THRESHOLD = 1.2f;

    /**
     * Zero has no bits set, so every flag test reports false until a sync writes a bitmask.
     */
    private static final int DEFAULT_FEATURE = 0;

    private static final int DEFAULT_PAYSI_ENDPOINTS = 0;

    /**
     * This field is public, so other classes can read or edit the same store beyond these getters.
     */
    public final RxSharedPrefs rxSharedPrefs;

    public ConfigSharedPreferences(RxSharedPrefs rxSharedPrefs) {
        this.rxSharedPrefs = rxSharedPrefs;
    }

    /**
     * Emits the stored interval, or 15000 ms until a sync has written one, and emits again
     * whenever the key changes.
     */
    public final BehaviorObservable<Long, Long> getAssignmentDetailsInterval() {
        return rxSharedPrefs.observeLong(KEY_ASSIGNMENT_DETAILS_INTERVAL, DEFAULT_ASSIGNMENT_DETAILS_INTERVAL_MILLIS);
    }

    public final BehaviorObservable<Float, Float> getSurgeThreshold() {
        return rxSharedPrefs.observeFloat(KEY_SURGE_THRESHOLD, DEFAULT_SURGE_THRESHOLD);
    }

    public final BehaviorObservable<Boolean, Boolean> isFeatureEnabled() {
        // When ApplicationConstants.featureFlagJ is false, the stored bitmask is never read and
        // the result is a constant false; otherwise the stored bitmask is tested against the fixed
        // mask 262144.
        return ApplicationConstants.featureFlagJ ? observeFeature(262144) : BehaviorObservable.just(false);
    }

    @VisibleForTesting
    public final BehaviorObservable<Boolean, Boolean> observeFeature(int flag) {
        // Each stored int is tested with BitwiseUtils.hasFlags(flag, value), and both mapping
        // branches apply the same test so the two values a BehaviorObservable carries agree.
        return rxSharedPrefs.observeInt(KEY_FEATURE, DEFAULT_FEATURE).map(new BehaviorObservable.BehaviorFunc<Integer, Integer, Boolean, Boolean>() {
            @Override
            public Boolean mapFirst(Integer integer) {
                return BitwiseUtils.hasFlags(flag, integer);
            }

            @Override
            public Boolean mapSecond(Integer integer) {
                return BitwiseUtils.hasFlags(flag, integer);
            }
        });
    }

    @VisibleForTesting
    public final BehaviorObservable<Boolean, Boolean> observePaysiEndpoints(int flag) {
        // Applies the same bit test as observeFeature to the separate paysi-endpoints bitmask,
        // which also defaults to 0, so every test is false until a sync writes it.
        return rxSharedPrefs.observeInt(KEY_PAYSI_ENDPOINTS, DEFAULT_PAYSI_ENDPOINTS).map(new BehaviorObservable.BehaviorFunc<Integer, Integer, Boolean, Boolean>() {
            @Override
            public Boolean mapFirst(Integer integer) {
                return BitwiseUtils.hasFlags(flag, integer);
            }

            @Override
            public Boolean mapSecond(Integer integer) {
                return BitwiseUtils.hasFlags(flag, integer);
            }
        });
    }
}
