/*
 * Dismiss listener for the account-locked dialog: starts HomeScreen and finishes the current
 * activity, leaving the selfie flow without a retry.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil;

import android.content.DialogInterface;

import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;

final class SelfieDialogUtils$11 implements DialogInterface.OnClickListener {

  final ScreenActivity activity;

  SelfieDialogUtils$11(ScreenActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    this.activity.startActivity(HomeScreen.createIntent(this.activity));
    this.activity.finish();
  }
}
