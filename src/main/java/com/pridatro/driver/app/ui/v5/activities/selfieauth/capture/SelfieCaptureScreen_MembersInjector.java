/*
 * Static setters that each write one dependency into a SelfieCaptureScreen field. The fields they
 * write must be visible from this package.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.capture;

import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.CameraHelper;

/**
 * Fills the presenter, camera helper, toast and alert dialog of the capture screen.
 */
public final class SelfieCaptureScreen_MembersInjector {
  public static void injectPresenter(SelfieCaptureScreen instance, ISelfieCaptureContract$SelfieCapturePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCameraHelper(SelfieCaptureScreen instance, CameraHelper cameraHelper) {
    instance.cameraHelper = cameraHelper;
  }

  /**
   * The ScreenToast goes into the screen's field named toast, not screenToast.
   */
  public static void injectScreenToast(SelfieCaptureScreen instance, ScreenToast screenToast) {
    instance.toast = screenToast;
  }

  /**
   * Likewise the ScreenAlertDialog is stored in alertDialog. Each setter assigns as given, null
   * included.
   */
  public static void injectScreenAlertDialog(SelfieCaptureScreen instance, ScreenAlertDialog screenAlertDialog) {
    instance.alertDialog = screenAlertDialog;
  }
}
