/*
 * Static setters for SelfieStartVerificationScreen. They set the presenter, and the
 * ScreenAlertDialog that the skip dialog is shown with, kept in alertDialog.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.verification;

import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;

/**
 * Fills the presenter and the alert dialog of the start-verification screen.
 */
public final class SelfieStartVerificationScreen_MembersInjector {
  public static void injectPresenter(SelfieStartVerificationScreen instance,
      ISelfieVerificationContract$Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenAlertDialog(SelfieStartVerificationScreen instance,
      ScreenAlertDialog screenAlertDialog) {
    instance.alertDialog = screenAlertDialog;
  }
}
