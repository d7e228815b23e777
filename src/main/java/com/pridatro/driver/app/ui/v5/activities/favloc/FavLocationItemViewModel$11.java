/*
 * Emitter hook for Completable.fromEmitter that stores the emitter on the view model. The dialog's
 * button and cancel handlers later complete or fail that Completable through it.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.CompletableEmitter;
import rx.functions.Action1;

class FavLocationItemViewModel$11 implements Action1 {
  final FavLocationItemViewModel viewModel;

  FavLocationItemViewModel$11(FavLocationItemViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(@NonNull Object value) {
    this.viewModel.emitter = ((CompletableEmitter) value);
  }
}
