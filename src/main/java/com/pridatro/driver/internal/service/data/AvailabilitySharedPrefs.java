/*
 * Reads and writes the driver's availability mode and its timestamp as shared preferences, and
 * derives a single available flag from them. isAvailable picks its source from a config feature
 * switch: the stored mode when the switch is on, the main prefs' assignment status when it is off.
 * With nothing stored, the mode reads 0 and the timestamp reads 0.
 */
package com.pridatro.driver.internal.service.data;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.utils.rx.BehaviorObservable;

import rx.Observable;

/**
 * Availability of the driver. The mode is 0 when available, 1 when suspended, 2 when locked until
 * the time stored under "123qwpqwe2", 3 when unavailable and -1 while a switch is pending. The
 * timestamp is the server's lastUpdatedAt of the mode last applied.
 */
public class AvailabilitySharedPrefs {

    private static final String AVAILABILITY_MODE = "availabilityMode";
    private static final String AVAILABILITY_TIMESTAMP = "availabilityTimestamp";

    public final RxSharedPrefs preferences;
    final MainSharedPrefs mainSharedPrefs;
    final ConfigSharedPreferences configSharedPreferences;

    public AvailabilitySharedPrefs(RxSharedPrefs preferences, MainSharedPrefs mainSharedPrefs,
                                   ConfigSharedPreferences configSharedPreferences) {
        this.preferences = preferences;
        this.mainSharedPrefs = mainSharedPrefs;
        this.configSharedPreferences = configSharedPreferences;
    }

    public final BehaviorObservable<Integer, Integer> getAvailabilityMode() {
        return preferences.observeInt(AVAILABILITY_MODE, 0);
    }

    public final BehaviorObservable<Boolean, Boolean> setAvailabilityMode(int mode) {
        return preferences.putInt(AVAILABILITY_MODE, mode);
    }

    public final BehaviorObservable<Long, Long> getAvailabilityTimestamp() {
        return preferences.observeLong(AVAILABILITY_TIMESTAMP, 0L);
    }

    public final BehaviorObservable<Boolean, Boolean> setAvailabilityTimestamp(long timestamp) {
        return preferences.putLong(AVAILABILITY_TIMESTAMP, timestamp);
    }

    /**
     * With the availability feature on, true while the mode is 0; otherwise the older assignment
     * status decides, available at status 0.
     */
    public final BehaviorObservable<Boolean, Boolean> isAvailable() {
        // switchMap drops the old source whenever the feature value changes, so only one of mode
        // and assignment status is followed at a time. For example, feature on with mode 2 gives
        // false, and feature off with status 0 gives true.
        return BehaviorObservable.fromObservable(configSharedPreferences.isFeatureEnabled().flatMapResult()
                .switchMap(enabled -> enabled
                        ? getAvailabilityMode().flatMapResult().map(mode -> mode == 0)
                        : mainSharedPrefs.getAssignmentStatus().flatMapResult().map(status -> status == 0)));
    }

    /** Stores mode 0; emits whether it was written. */
    public final Observable<Boolean> isAvailableNow() {
        // The emitted Boolean comes from the write, not from the driver's current mode.
        return setAvailabilityMode(0);
    }

    /** Stores mode 3; emits whether it was written. */
    public final Observable<Boolean> isUnavailableNow() {
        return setAvailabilityMode(3);
    }
}
