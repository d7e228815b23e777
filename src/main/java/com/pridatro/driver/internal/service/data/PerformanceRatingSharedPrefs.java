/*
 * Reads per-week ratings from its RxSharedPrefs, keying each by the week index followed by AR for
 * the average rating or CR for the customer rating. SaveRatingsFunc writes these same keys.
 */
package com.pridatro.driver.internal.service.data;

import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.utils.rx.BehaviorObservable;

public class PerformanceRatingSharedPrefs {

    public final RxSharedPrefs rxSharedPrefs;

    public PerformanceRatingSharedPrefs(RxSharedPrefs rxSharedPrefs) {
        this.rxSharedPrefs = rxSharedPrefs;
    }

    public final BehaviorObservable<Float, Float> getAverageRating(int weekIndex) {
        // Week 3 reads key 3AR; a week never saved reads as -1.
        return rxSharedPrefs.observeFloat(String.valueOf(weekIndex) + "AR", -1f);
    }

    public final BehaviorObservable<Float, Float> getCustomerRating(int weekIndex) {
        return rxSharedPrefs.observeFloat(String.valueOf(weekIndex) + "CR", -1f);
    }
}
