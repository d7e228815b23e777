/*
 * Holds the static provider methods for the Mandiri OTP screen. Three of them wrap the activity in
 * a LifecycleTransformer, a ScreenProgressDialog and a ScreenToast. The fourth joins those helpers
 * with the Paysi service and vibration utilities into a MandiriOtpPresenter. Each method creates a
 * new object per call.
 */
package com.pridatro.driver.di.screen.impl.mandiri.otp;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpPresenter;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;

public class MandiriOtpComponent$MandiriOtpModule {

  static MandiriOtpPresenter provideMandiriOtpPresenter(
      MandiriOtpActivity activity,
      PaysiService paysiService,
      VibrateUtils vibrateUtils,
      LifecycleTransformer lifecycleTransformer,
      ScreenProgressDialog screenProgressDialog,
      ScreenToast screenToast) {
    // The presenter constructor expects the toast before the progress dialog, the opposite of this
    // method's parameters, so the two are swapped when forwarding. Keep this in mind if either
    // signature changes.
    return new MandiriOtpPresenter(
        activity, paysiService, vibrateUtils, lifecycleTransformer, screenToast, screenProgressDialog);
  }

  static LifecycleTransformer provideLifecycleTransformer(MandiriOtpActivity activity) {
    return new LifecycleTransformer(activity);
  }

  static ScreenProgressDialog provideScreenProgressDialog(MandiriOtpActivity activity) {
    return new ScreenProgressDialog(activity);
  }

  static ScreenToast provideScreenToast(MandiriOtpActivity activity) {
    return new ScreenToast(activity);
  }
}
