/*
 * Search error side effect, run by doOnError before the empty-list fallback: it hides the soft
 * keyboard and shows the server-error toast.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class FavSavedViewModel$22 extends LazySafeAction1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$22(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  public final void safeCall(Object obj)
      throws Exception {
    viewModel.inputMethodHelper.hideKeyboard(viewModel.screen);
    viewModel.showServerError();
  }
}
