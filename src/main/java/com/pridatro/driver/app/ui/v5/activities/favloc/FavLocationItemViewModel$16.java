/*
 * Ignores the value from storing the assignment status and switches to the timed reply of turning
 * assignment availability off, which $15 then inspects.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.functions.Func1;

class FavLocationItemViewModel$16 implements Func1 {
  final FavLocationItemViewModel viewModel;

  FavLocationItemViewModel$16(FavLocationItemViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object value) {
    return this.viewModel.socketSender.toggleAssignmentAvailability(false).getTimedResult();
  }
}
