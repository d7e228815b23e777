/*
 * Editor step that flags a referral as pending and stores its code, returning the commit outcome.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;

import rx.functions.Func1;

public class PendingReferralFunc implements Func1<SharedPreferences.Editor, Boolean> {

    final TopUpPaxSharedPrefs prefs;
    final String referralCode;

    public PendingReferralFunc(TopUpPaxSharedPrefs prefs, String code) {
        this.prefs = prefs;
        this.referralCode = code;
    }

    @Override
    public Boolean call(SharedPreferences.Editor e) {
        e.putBoolean(TopUpPaxSharedPrefs.KEY_PENDING, true);
        // This key is the one activate() and deactivate() blank, not the one observeReferralCode()
        // reads.
        e.putString(TopUpPaxSharedPrefs.KEY_REFERRAL_CODE, this.referralCode);
        return e.commit();
    }
}
