/*
 * Editor function that stores the driver rating and total rate under MainSharedPrefs' RATING and
 * TOTAL_RATE keys and commits both together. getRating reads the rating back.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;

import rx.functions.Func1;

public class SaveRatingFunc implements Func1<SharedPreferences.Editor, Boolean> {

    final MainSharedPrefs prefs;

    final float rating;
    final int totalRate;

    public SaveRatingFunc(MainSharedPrefs prefs, float rating, int totalRate) {
        this.prefs = prefs;
        this.rating = rating;
        this.totalRate = totalRate;
    }

    @Override
    public Boolean call(SharedPreferences.Editor editor) {
        editor.putFloat(MainSharedPrefs.RATING, rating);
        editor.putInt(MainSharedPrefs.TOTAL_RATE, totalRate);
        // Returns the synchronous commit result, which is false if the write failed.
        return editor.commit();
    }
}
