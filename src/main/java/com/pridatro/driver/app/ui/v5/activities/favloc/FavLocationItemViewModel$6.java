/*
 * Ignores its input and returns the enable request that the service makes for the location
 * captured at construction.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

import rx.functions.Func1;

public class FavLocationItemViewModel$6 implements Func1 {
  final FavLocationItemViewModel viewModel;
  final FavLocation location;

  public FavLocationItemViewModel$6(FavLocationItemViewModel viewModel, FavLocation location) {
    this.viewModel = viewModel;
    this.location = location;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object value) {
    return this.viewModel.service.enableFavLoc(this.location);
  }
}
