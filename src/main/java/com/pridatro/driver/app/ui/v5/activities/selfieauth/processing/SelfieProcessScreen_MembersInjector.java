/*
 * Static setters for SelfieProcessScreen: the presenter goes into presenter and the
 * ScreenAlertDialog into alertDialog, both assigned as given.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.processing;

import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;

/**
 * Fills the presenter and the alert dialog of the processing screen.
 */
public final class SelfieProcessScreen_MembersInjector {
  public static void injectPresenter(SelfieProcessScreen instance, ISelfieProcessContract$SelfieProcessPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenAlertDialog(SelfieProcessScreen instance, ScreenAlertDialog screenAlertDialog) {
    instance.alertDialog = screenAlertDialog;
  }
}
