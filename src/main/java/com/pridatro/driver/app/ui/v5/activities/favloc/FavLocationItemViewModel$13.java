/*
 * Error subscriber of the turn-on request. It forwards the throwable to the stored dialog emitter,
 * so the waiting availability gate fails with that same error.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.functions.Action1;

class FavLocationItemViewModel$13 implements Action1 {
  final FavLocationItemViewModel viewModel;

  FavLocationItemViewModel$13(FavLocationItemViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(@NonNull Object value) {
    this.viewModel.emitter.onError(((Throwable) value));
  }
}
