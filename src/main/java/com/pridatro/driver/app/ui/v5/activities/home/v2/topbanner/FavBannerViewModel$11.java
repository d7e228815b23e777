package com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner;

import android.support.annotation.NonNull;

import rx.functions.Func1;

public class FavBannerViewModel$11 implements Func1<Integer, Boolean> {
    final FavBannerViewModel viewModel;

    public FavBannerViewModel$11(FavBannerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    public Boolean call(@NonNull Integer accepted) {
        // True when the count is zero or negative, e.g. 0 gives true and 1 gives false.
        return Boolean.valueOf(accepted.intValue() <= 0);
    }
}
