/*
 * Supplies a ScreenAlertDialog for the pax top-up screen. get() resolves four providers
 * (application, service manager, screen, vibration helper) and passes them to the module's static
 * provideScreenAlertDialog, which builds a new dialog each time. The factory only stores
 * providers, so creating it calls none of them.
 */
package com.pridatro.driver.di.screen.impl.topuppax;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpPaxComponent_TopUpPaxScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final TopUpPaxComponent$TopUpPaxScreenModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<TopUpPaxScreen> screenProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private TopUpPaxComponent_TopUpPaxScreenModule_ProvideScreenAlertDialogFactory(
      TopUpPaxComponent$TopUpPaxScreenModule module, Provider<Application> applicationProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<TopUpPaxScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.screenProvider = screenProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public ScreenAlertDialog get() {
    // Providers are called left to right in the module method's parameter order, which differs
    // from the dialog constructor's; the module method does the reordering. A null result throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(TopUpPaxComponent$TopUpPaxScreenModule.provideScreenAlertDialog(applicationProvider.get(), grabServiceManagerProvider.get(), screenProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module and the four providers in constructor order and stores them unchanged.
   */
  public static Factory<ScreenAlertDialog> create(
      TopUpPaxComponent$TopUpPaxScreenModule module, Provider<Application> applicationProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<TopUpPaxScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider) {
    return new TopUpPaxComponent_TopUpPaxScreenModule_ProvideScreenAlertDialogFactory(module, applicationProvider, grabServiceManagerProvider, screenProvider, vibrateUtilsProvider);
  }
}
