/*
 * Supplies a ScreenAlertDialog for TopUpScreenV2. Each get resolves four providers and passes the
 * screen, Application, GrabServiceManager and VibrateUtils to the module's
 * provideScreenAlertDialog, which builds a new dialog per call. A null return is turned into a
 * NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.topup;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpScreenV2;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpScreenComponentV2_TopUpScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final Provider<TopUpScreenV2> screen;

  private final Provider<Application> application;

  private final Provider<GrabServiceManager> grabServiceManager;

  private final Provider<VibrateUtils> vibrateUtils;

  @Override
  public ScreenAlertDialog get() {
    // Arguments are evaluated left to right, so the screen is resolved before the application, the
    // service manager and the vibrate helper. An exception from any of these providers stops the
    // call before the dialog is constructed.
    return Preconditions.checkNotNull(TopUpScreenComponentV2$TopUpScreenModule.provideScreenAlertDialog(screen.get(), application.get(), grabServiceManager.get(), vibrateUtils.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private TopUpScreenComponentV2_TopUpScreenModule_ProvideScreenAlertDialogFactory(
      Provider<TopUpScreenV2> screen, Provider<Application> application,
      Provider<GrabServiceManager> grabServiceManager, Provider<VibrateUtils> vibrateUtils) {
    this.screen = screen;
    this.application = application;
    this.grabServiceManager = grabServiceManager;
    this.vibrateUtils = vibrateUtils;
  }

  /**
   * Stores the four providers without calling them. Their types are all distinct, so the compiler
   * catches a misordered call.
   */
  public static Factory<ScreenAlertDialog> create(
      Provider<TopUpScreenV2> screen, Provider<Application> application,
      Provider<GrabServiceManager> grabServiceManager, Provider<VibrateUtils> vibrateUtils) {
    return new TopUpScreenComponentV2_TopUpScreenModule_ProvideScreenAlertDialogFactory(screen, application, grabServiceManager, vibrateUtils);
  }
}
