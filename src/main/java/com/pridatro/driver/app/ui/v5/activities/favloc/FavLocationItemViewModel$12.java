/*
 * Success subscriber of the turn-on request. It ignores the value and completes the stored dialog
 * emitter, which lets the waiting availability gate pass.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.functions.Action1;

class FavLocationItemViewModel$12 implements Action1 {
  final FavLocationItemViewModel viewModel;

  FavLocationItemViewModel$12(FavLocationItemViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(@NonNull Object value) {
    this.viewModel.emitter.onCompleted();
  }
}
