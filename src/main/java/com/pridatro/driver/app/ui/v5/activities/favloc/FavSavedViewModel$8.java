/*
 * Decides whether to show the tooltip. A stored true gives an empty stream; false gives one tick
 * after 100 ms on computationScheduler(), which $1 moves to the main thread for $6.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

class FavSavedViewModel$8 implements Func1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$8(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    boolean isShown = ((Boolean) input).booleanValue();
    return isShown ? Observable.empty() : Observable.timer(100L, TimeUnit.MILLISECONDS, FavSavedViewModel.computationScheduler());
  }
}
