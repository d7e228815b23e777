/*
 * Holds the static provider methods for the Mandiri login screen. Three of them wrap the activity
 * in a LifecycleTransformer, a ScreenProgressDialog and a ScreenToast. The fourth combines those
 * helpers with shared preferences, the Paysi service and vibration utilities into a
 * MandiriLoginPresenter. Every method builds a new object on each call.
 */
package com.pridatro.driver.di.screen.impl.mandiri.login;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginPresenter;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;

public class MandiriLoginComponent$MandiriLoginModule {

  static MandiriLoginPresenter provideMandiriLoginPresenter(
      MandiriLoginActivity activity,
      MainSharedPrefs mainSharedPrefs,
      PaysiService paysiService,
      VibrateUtils vibrateUtils,
      LifecycleTransformer lifecycleTransformer,
      ScreenProgressDialog screenProgressDialog,
      ScreenToast screenToast) {
    // The presenter constructor takes the toast before the progress dialog, which is the reverse
    // of this method's parameter order. The two are swapped here, so check both signatures when
    // changing either one.
    return new MandiriLoginPresenter(
        activity,
        mainSharedPrefs,
        paysiService,
        vibrateUtils,
        lifecycleTransformer,
        screenToast,
        screenProgressDialog);
  }

  static LifecycleTransformer provideLifecycleTransformer(MandiriLoginActivity activity) {
    return new LifecycleTransformer(activity);
  }

  static ScreenProgressDialog provideScreenProgressDialog(MandiriLoginActivity activity) {
    return new ScreenProgressDialog(activity);
  }

  static ScreenToast provideScreenToast(MandiriLoginActivity activity) {
    return new ScreenToast(activity);
  }
}
