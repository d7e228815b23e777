/*
 * Negative-button handler of the availability dialog. It logs the cancel choice, then fails the
 * pending Completable with OperationCanceledException, so the enable flow stops and $2 shows no
 * toast.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.os.OperationCanceledException;
import android.content.DialogInterface;

class FavLocationItemViewModel$9 implements DialogInterface.OnClickListener {
  final FavLocationItemViewModel viewModel;

  FavLocationItemViewModel$9(FavLocationItemViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.viewModel.analytics.logStateEvent("FL_AVAILABILITY_SWITCH", "CANCEL");
    this.viewModel.emitter.onError(new OperationCanceledException());
  }
}
