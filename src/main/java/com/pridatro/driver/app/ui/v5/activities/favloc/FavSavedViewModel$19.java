/*
 * Turns a quota response into the quota indicator text, and sets quotaReached when remaining is
 * zero or negative.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.ezypzy.mts.R;
import com.pridatro.driver.internal.message.rest.favloc.FavLocQuotaResponse;

import rx.functions.Func1;

class FavSavedViewModel$19 implements Func1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$19(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    FavLocQuotaResponse response = (FavLocQuotaResponse) input;
    int remaining = response.getRemaining();
    int quota = response.getQuota();
    viewModel.quotaReached.set(remaining <= 0);
    // The first number is the used count: a quota of 10 with 3 remaining formats as 7 and 10.
    return viewModel.screen.getString(R.string.fav_loc_quota_indicator, quota - remaining, quota);
  }
}
