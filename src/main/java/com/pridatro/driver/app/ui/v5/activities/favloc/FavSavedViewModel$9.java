/*
 * Dismiss listener for the tips tooltip: it stores true under the preference key $1 observes,
 * marking the tip as shown, and logs the write through Loggable.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.widget.PopupWindow;

import com.pridatro.driver.utils.rx.operators.Loggable;

class FavSavedViewModel$9 implements PopupWindow.OnDismissListener {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$9(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  public void onDismiss() {
    viewModel.favLocSharedPrefs.rxSharedPrefs.putBoolean("asd81y236", true).lift(new Loggable()).subscribe();
  }
}
