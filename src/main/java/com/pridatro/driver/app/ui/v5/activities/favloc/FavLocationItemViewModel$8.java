/*
 * Cancel listener of the availability dialog, run when the dialog is cancelled instead of
 * answered. It fails the pending Completable with OperationCanceledException, which $2 ignores.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.os.OperationCanceledException;
import android.content.DialogInterface;

class FavLocationItemViewModel$8 implements DialogInterface.OnCancelListener {
  final FavLocationItemViewModel viewModel;

  FavLocationItemViewModel$8(FavLocationItemViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    this.viewModel.emitter.onError(new OperationCanceledException());
  }
}
