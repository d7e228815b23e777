/*
 * Maps any trigger value, which it ignores, to an observable built on MainSharedPrefs'
 * RxSharedPrefs editor. That editor drops the account keys: name, email, phone, the grab_id_token
 * value, the two referral totals and the batch experiment. All removals go into one commit, so the
 * emitted boolean reports them together.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;

import rx.Observable;
import rx.functions.Func1;

public class ClearPrefsFunc implements Func1<Object, Observable<Boolean>> {

    final MainSharedPrefs prefs;

    public ClearPrefsFunc(MainSharedPrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public Observable<Boolean> call(Object o) {
        // Removes the stored account details
        return prefs.rxSharedPrefs.edit().map(new Func1<SharedPreferences.Editor, Boolean>() {
            @Override
            public Boolean call(SharedPreferences.Editor editor) {
                // Session keys such as the login username, referral code and encrypted phone stay
                // in place; clearSession removes those separately.
                return editor.remove(MainSharedPrefs.USER_NAME)
                        .remove(MainSharedPrefs.USER_EMAIL)
                        .remove(MainSharedPrefs.PHONE_NUMBER)
                        .remove(MainSharedPrefs.GRAB_ID_TOKEN)
                        .remove(MainSharedPrefs.TOTAL_REFERRAL)
                        .remove(MainSharedPrefs.TOTAL_REFERRAL_EARNING)
                        .remove(MainSharedPrefs.BATCH_EXPERIMENT)
                        .commit();
            }
        });
    }
}
