/*
 * Converts the turn-on Boolean into a Completable: true completes, and false errors with a
 * RuntimeException. This way a refused switch reaches $13 and the dialog emitter as a failure.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.Completable;
import rx.functions.Func1;

class FavLocationItemViewModel$17 implements Func1 {
  final FavLocationItemViewModel viewModel;

  FavLocationItemViewModel$17(FavLocationItemViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object value) {
    Completable result;
    if(((Boolean) value).booleanValue()) {
      result = Completable.complete();
    }
    else {
      result = Completable.error(new RuntimeException("turn of job availability failed"));
    }

    return result;
  }
}
