/*
 * Maps each reload trigger, whose value is ignored, to a new loadFavLocs() stream; the caller's
 * switchMap drops any earlier load.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.functions.Func1;

class FavSavedViewModel$10 implements Func1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$10(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object o) {
    return viewModel.loadFavLocs();
  }
}
