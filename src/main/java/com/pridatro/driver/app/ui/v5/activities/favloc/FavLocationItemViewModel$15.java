/*
 * Maps the assignment-detail reply to a Boolean. The result is true only when the status is 0 and
 * false otherwise, so $17 turns any other status into an error.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.RetrieveAssignmentDetailEvent;

import rx.functions.Func1;

class FavLocationItemViewModel$15 implements Func1 {
  final FavLocationItemViewModel viewModel;

  FavLocationItemViewModel$15(FavLocationItemViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object value) {
    if(((RetrieveAssignmentDetailEvent) value).getStatus() == 0) {
      return Boolean.valueOf(true);
    }

    return Boolean.valueOf(false);
  }
}
