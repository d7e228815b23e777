/*
 * Editor function that stores one week's average and customer ratings under the keys
 * PerformanceRatingSharedPrefs reads, committing both in one write.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;

import rx.functions.Func1;

public class SaveRatingsFunc implements Func1<SharedPreferences.Editor, Boolean> {

    final PerformanceRatingSharedPrefs prefs;

    final int index;
    final float averageRating;
    final float customerRating;

    public SaveRatingsFunc(PerformanceRatingSharedPrefs prefs, int index, float averageRating, float customerRating) {
        this.prefs = prefs;
        this.index = index;
        this.averageRating = averageRating;
        this.customerRating = customerRating;
    }

    @Override
    public Boolean call(SharedPreferences.Editor sp) {
        // Keys must match the getters: index 2 writes 2AR and 2CR, which getAverageRating(2) and
        // getCustomerRating(2) then emit instead of -1.
        return sp.putFloat(index + "AR", averageRating)
                .putFloat(index + "CR", customerRating)
                .commit();
    }
}
