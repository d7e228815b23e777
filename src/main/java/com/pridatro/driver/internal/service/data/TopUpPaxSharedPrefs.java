/*
 * Keeps a top-up account state in shared preferences: an active flag with its token, a
 * pending-referral flag with its code, an event counter and a second referral code. Writes return
 * BehaviorObservables of the commit result, and reads are observed with defaults of false, an
 * empty string or 0. activate() and deactivate() both clear the pending flag and the referral code
 * in the same commit as the active flag, so a pending referral does not outlive a change of the
 * active state.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.utils.rx.BehaviorObservable;

import rx.functions.Func1;

public class TopUpPaxSharedPrefs {

    /**
     * These strings are the keys stored on disk, so changing one leaves values already saved under
     * the old key unread.
     */
    static final String KEY_ACTIVE = "iopaaklsllspsmamdks";
    static final String KEY_TOKEN = "urowdkdallslaow";
    static final String KEY_PENDING = "kapslsaksosmsmsms";
    static final String KEY_REFERRAL_CODE = "kbcgdvcdgcydvcdc";
    static final String KEY_EVT_COUNTER = "eucudvcvcgcwafe";
    static final String KEY_REFERRAL_CODE_A = "iuyutgirhiughutg";

    public final RxSharedPrefs sharedPrefs;

    public TopUpPaxSharedPrefs(RxSharedPrefs sharedPrefs) {
        this.sharedPrefs = sharedPrefs;
    }

    /**
     * A null token goes through putString, which the Android editor treats as removing the key, so
     * observeToken() then falls back to its empty default.
     */
    public final BehaviorObservable<Boolean, Boolean> activate(@Nullable String token) {
        return BehaviorObservable.fromObservable(sharedPrefs.edit().map(
                new Func1<SharedPreferences.Editor, Boolean>() {
                    @Override
                    public Boolean call(SharedPreferences.Editor e) {
                        e.putBoolean(KEY_ACTIVE, true);
                        e.putString(KEY_TOKEN, token);
                        e.putBoolean(KEY_PENDING, false);
                        e.putString(KEY_REFERRAL_CODE, "");
                        return e.commit();
                    }
                }
        ));
    }

    public final BehaviorObservable<Boolean, Boolean> deactivate() {
        return BehaviorObservable.fromObservable(sharedPrefs.edit().map(
                new Func1<SharedPreferences.Editor, Boolean>() {
                    @Override
                    public Boolean call(SharedPreferences.Editor e) {
                        e.putBoolean(KEY_ACTIVE, false);
                        e.putString(KEY_TOKEN, "");
                        e.putBoolean(KEY_PENDING, false);
                        e.putString(KEY_REFERRAL_CODE, "");
                        return e.commit();
                    }
                }
        ));
    }

    public final BehaviorObservable<Boolean, Boolean> observeActive() {
        return  sharedPrefs.observeBoolean(KEY_ACTIVE, false);
    }

    public final BehaviorObservable<String, String> observeToken() {
        return  sharedPrefs.observeString(KEY_TOKEN, "");
    }

    /**
     * Overwrites the counter with the given value rather than incrementing it.
     */
    public final BehaviorObservable<Boolean, Boolean> setCounter(int i) {
        return  sharedPrefs.putInt(KEY_EVT_COUNTER, i);
    }

    public final BehaviorObservable<Integer, Integer> observeCounter() {
        return  sharedPrefs.observeInt(KEY_EVT_COUNTER, 0);
    }

    /**
     * Uses its own key, separate from the one activate(), deactivate() and PendingReferralFunc
     * write, so those calls leave this code untouched.
     */
    public final BehaviorObservable<Boolean, Boolean> setReferralCode(@NonNull String code) {
        return  sharedPrefs.putString(KEY_REFERRAL_CODE_A, code);
    }

    public final BehaviorObservable<String, String> observeReferralCode() {
        return  sharedPrefs.observeString(KEY_REFERRAL_CODE_A, "");
    }

    public final BehaviorObservable<Boolean, Boolean> observePending() {
        return  sharedPrefs.observeBoolean(KEY_PENDING, false);
    }
}
