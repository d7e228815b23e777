/*
 * Editor step that marks the top-up state inactive and blanks its token; unlike deactivate(), it
 * leaves the pending flag and referral code as they are.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;

import rx.functions.Func1;

public class ClearActiveFunc implements Func1<SharedPreferences.Editor, Boolean> {

    final TopUpPaxSharedPrefs prefs;

    public ClearActiveFunc(TopUpPaxSharedPrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public Boolean call(SharedPreferences.Editor e) {
        e.putBoolean(TopUpPaxSharedPrefs.KEY_ACTIVE, false);
        e.putString(TopUpPaxSharedPrefs.KEY_TOKEN, "");
        // commit() writes synchronously and its success flag becomes the emitted Boolean.
        return e.commit();
    }
}
