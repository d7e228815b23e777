/*
 * Error handler for the tooltip stream in $1; its empty body lets a failure there pass without any
 * message.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class FavSavedViewModel$7 extends LazySafeAction1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$7(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  public final void safeCall(Object obj)
      throws Exception {
  }
}
