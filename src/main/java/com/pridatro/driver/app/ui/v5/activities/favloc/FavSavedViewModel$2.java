/*
 * Chooses what settled search text does. "", which $5 gives for short input, clears emptyState and
 * reloads the saved list. Any other text starts a POI search at the current position via $2$1.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.functions.Func1;

class FavSavedViewModel$2 implements Func1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$2(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    String tag = (String) input;
    if ("".equals(tag)) {
      viewModel.emptyState.set(false);
      return viewModel.loadFavLocs();
    }
    return viewModel.currentPosition()
            .switchMap(new FavSavedViewModel$2$1(this, tag));
  }
}
