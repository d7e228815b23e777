/*
 * Maps the socket availability-switch reply to its success Boolean. A failed reply that carries a
 * next action throws, which errors the turn-on chain. A failed reply without a next action yields
 * false, which $17 rejects.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.availability.SwitchAvailabilityEvent;

import rx.functions.Func1;

class FavLocationItemViewModel$14 implements Func1 {
  final FavLocationItemViewModel viewModel;

  FavLocationItemViewModel$14(FavLocationItemViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object value) {
    SwitchAvailabilityEvent event = (SwitchAvailabilityEvent) value;
    if((!event.getSuccess()) && (event.getNext() != null)) {
      switch(event.getNext().getAction()) {
        // Next actions 4 and 5 raise TakeSelfieFirstException, which $2 shows as its own toast.
        case 4:
        case 5:
          throw new TakeSelfieFirstException();
        default:
          throw new RuntimeException("some exception, cant get user online");
      }
    }

    return event.getSuccess();
  }
}
