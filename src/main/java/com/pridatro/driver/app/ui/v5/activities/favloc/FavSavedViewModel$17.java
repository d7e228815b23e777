/*
 * First step of the saved-list load. It takes the position from currentPosition() and switches to
 * localeObservable(), handing the position to $17$1 for the final request's coordinates.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.common.service.position.Position;

import rx.functions.Func1;

class FavSavedViewModel$17 implements Func1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$17(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    final Position position = (Position) input;
    return FavSavedViewModel.localeObservable()
            .switchMap(new FavSavedViewModel$17$1(this, position));
  }
}
