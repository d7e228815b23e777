/*
 * Retry listener for the generic failure dialog: opens SelfieStartVerificationScreen with the same
 * failure type and source, passing false as the last argument, and finishes the current activity
 * so back does not return to the failed attempt.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil;

import android.content.DialogInterface;

import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;

final class SelfieDialogUtils$14 implements DialogInterface.OnClickListener {

  final ScreenActivity activity;
  final int failureType;
  final String source;

  SelfieDialogUtils$14(ScreenActivity activity, int failureType, String source) {
    this.activity = activity;
    this.failureType = failureType;
    this.source = source;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    this.activity.startActivity(
        SelfieStartVerificationScreen.createIntent(this.activity, this.failureType, this.source, false));
    this.activity.finish();
  }
}
