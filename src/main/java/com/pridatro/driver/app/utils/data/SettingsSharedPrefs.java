/*
 * Exposes app settings stored under fixed "GTSSettingsPrefs." keys as observables that read from,
 * and write back to, the injected RxSharedPrefs. Getters observe a key with a default that applies
 * when nothing is stored, and setters put a value and return an observable of the put's Boolean
 * result. Feature flags are the one read-modify-write setting: setFeatureFlag reads the current
 * int through getFeatureFlags and writes back the merged value.
 */
package com.pridatro.driver.app.utils.data;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.utils.BitwiseUtils;
import com.pridatro.common.utils.rx.BehaviorObservable;

import rx.functions.Func1;

public class SettingsSharedPrefs {

    public final RxSharedPrefs prefs;

    public SettingsSharedPrefs(RxSharedPrefs prefs) {
        this.prefs = prefs;
    }

    public final BehaviorObservable<Long, Long> getHaptic() {
        return this.prefs.observeLong("GTSSettingsPrefs.Haptic", 1L);
    }

    public final BehaviorObservable<Long, Long> getShortVibration() {
        return this.prefs.observeLong("GTSSettingsPrefs.ShortVibration", 1L);
    }

    public final BehaviorObservable<Long, Long> getDownloaderId() {
        // Observers see -1010 until setDownloaderId stores a value under this same key.
        return this.prefs.observeLong("GTSSettingsPrefs.downloaderId", -1010L);
    }

    public final BehaviorObservable<Boolean, Boolean> setDownloaderId(long downloaderId) {
        return this.prefs.putLong("GTSSettingsPrefs.downloaderId", downloaderId);
    }

    public final BehaviorObservable<Boolean, Boolean> getKeepAwake() {
        return this.prefs.observeBoolean("GTSSettingsPrefs.keepAwake", true);
    }

    public final BehaviorObservable<String, String> getCustomRingtone() {
        return this.prefs.observeString("GTSSettingsPrefs.customRingtone", "");
    }

    /**
     * The write happens inside flatMap, so it runs once for each value the flags observable emits,
     * and each time it merges the new flag into that emitted value. When nothing is stored yet,
     * the base is the default 0 from getFeatureFlags.
     */
    public final BehaviorObservable<Boolean, Boolean> setFeatureFlag(int featureFlag) {
        BehaviorObservable<Integer, Integer> featureFlags = this.getFeatureFlags();
        // Stores the current flags combined with the given flag
        Func1<Integer, BehaviorObservable<Boolean, Boolean>> updateFlags = currentFlags ->
                SettingsSharedPrefs.this.prefs.putInt("GTSSettingsPrefs.featureFlags", BitwiseUtils.addFlags(featureFlag, currentFlags.intValue()));
        return BehaviorObservable.fromObservable(featureFlags.flatMap(updateFlags));
    }

    public final BehaviorObservable<Integer, Integer> getFeatureFlags() {
        return this.prefs.observeInt("GTSSettingsPrefs.featureFlags", 0);
    }

    public final BehaviorObservable<Boolean, Boolean> setNavigationApp(int navigationApp) {
        return this.prefs.putInt("GTSSettingsPrefs.navigationApp", navigationApp);
    }

    public final BehaviorObservable<Integer, Integer> getNavigationApp() {
        return this.prefs.observeInt("GTSSettingsPrefs.navigationApp", 0);
    }
}
