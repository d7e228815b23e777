/*
 * Formats a count from the favourite-location prefs into the quota intro text. The same count
 * fills both format arguments of the string resource.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.ezypzy.mts.R;

import rx.functions.Func1;

class FavQuotaViewModel$1 implements Func1<Integer, String> {
    FavQuotaViewModel$1(FavQuotaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public String call(@NonNull Integer count) {
        return viewModel.screen.getString(R.string.fav_loc_quota_intro_info, count, count);
    }

    private final FavQuotaViewModel viewModel;
}
