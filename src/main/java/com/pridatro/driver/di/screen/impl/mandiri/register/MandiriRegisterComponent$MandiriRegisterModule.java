/*
 * The lifecycle transformer, progress dialog and toast built by the three methods below are also
 * parameters of the presenter provider. The graph therefore has to create them first, and each one
 * wraps the same activity instance that the presenter receives directly. The remaining presenter
 * arguments, from PaysiService through InputMethodHelper, come from outside this module.
 */
package com.pridatro.driver.di.screen.impl.mandiri.register;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterPresenter;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;

/**
 * Supplies the register screen's presenter and the helpers bound to the register activity.
 */
public class MandiriRegisterComponent$MandiriRegisterModule {

  /**
   * Each call builds a new presenter from whatever helper instances the graph hands in, passing
   * all nine in the same order.
   */
  static MandiriRegisterPresenter provideMandiriRegisterPresenter(MandiriRegisterActivity activity,
      PaysiService paysiService, AppTokenStorage appTokenStorage, MainSharedPrefs mainSharedPrefs,
      VibrateUtils vibrateUtils, LifecycleTransformer lifecycleTransformer,
      ScreenProgressDialog screenProgressDialog, ScreenToast screenToast, InputMethodHelper inputMethodHelper) {
    return new MandiriRegisterPresenter(activity, paysiService, appTokenStorage, mainSharedPrefs, vibrateUtils,
        lifecycleTransformer, screenProgressDialog, screenToast, inputMethodHelper);
  }

  /**
   * Each call makes a new transformer around the activity.
   */
  static LifecycleTransformer provideLifecycleTransformer(MandiriRegisterActivity activity) {
    return new LifecycleTransformer(activity);
  }

  static ScreenProgressDialog provideScreenProgressDialog(MandiriRegisterActivity activity) {
    return new ScreenProgressDialog(activity);
  }

  static ScreenToast provideScreenToast(MandiriRegisterActivity activity) {
    return new ScreenToast(activity);
  }
}
