/*
 * Takes the remaining quota and switches to the availability stream. Each availability value is
 * mapped through $3$1, so every click event carries both the quota and that value.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

import rx.functions.Func1;

public class FavLocationItemViewModel$3 implements Func1 {
  final FavLocationItemViewModel viewModel;
  final FavLocation location;

  public FavLocationItemViewModel$3(FavLocationItemViewModel viewModel, FavLocation location) {
    this.viewModel = viewModel;
    this.location = location;
  }

  @Override
  @NonNull
  public Object call(@NonNull final Object quota) {
    return this.viewModel.availabilityPrefs.isAvailable().map(new FavLocationItemViewModel$3$1(this, ((Integer) quota)));
  }
}
