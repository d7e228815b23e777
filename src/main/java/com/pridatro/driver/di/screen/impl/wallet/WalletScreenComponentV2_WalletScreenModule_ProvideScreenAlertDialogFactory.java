/*
 * Supplies a ScreenAlertDialog on each get call by resolving the application, service manager,
 * wallet screen and vibrate utilities from their providers. It passes them to the module's
 * provideScreenAlertDialog, which reorders them for the ScreenAlertDialog constructor.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletScreenComponentV2_WalletScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  private final Provider<WalletScreenV2> screenProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  @Override
  public ScreenAlertDialog get() {
    // Values go to the module in its parameter order, with the application first and the screen
    // third. The module then moves the screen to the front, so this call and the module signature
    // must change together. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(WalletScreenComponentV2$WalletScreenModule.provideScreenAlertDialog(applicationProvider.get(), serviceManagerProvider.get(), screenProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the four providers without calling them.
   */
  private WalletScreenComponentV2_WalletScreenModule_ProvideScreenAlertDialogFactory(
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<WalletScreenV2> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.screenProvider = screenProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  public static Factory<ScreenAlertDialog> create(Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<WalletScreenV2> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider) {
    return new WalletScreenComponentV2_WalletScreenModule_ProvideScreenAlertDialogFactory(applicationProvider, serviceManagerProvider, screenProvider, vibrateUtilsProvider);
  }
}
