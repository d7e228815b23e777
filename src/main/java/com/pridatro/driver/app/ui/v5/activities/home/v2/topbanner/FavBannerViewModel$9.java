package com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;

import rx.Observable;
import rx.functions.Func1;

/**
 * On true, stores the counter plus one and returns that write. For example, a stored 2 becomes 3,
 * and a missing value counts as 0. False passes through unchanged.
 */
public class FavBannerViewModel$9 implements Func1<Boolean, Observable> {
    final FavBannerViewModel viewModel;

    public FavBannerViewModel$9(FavBannerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    public Observable call(@NonNull Boolean accepted) {
        Observable call;
        if (accepted) {
            FavLocSharedPrefs prefs = this.viewModel.favLocPrefs;
            call = prefs.rxSharedPrefs.putInt("asd81y238", prefs.rxSharedPrefs.observeInt("asd81y238", 0).getValue().intValue() + 1);
        } else {
            call = Observable.just(accepted);
        }
        return call;
    }
}
