/*
 * Builds the ScreenAlertDialog for the cash wallet screen whenever it is asked for one. It reads
 * an Application, a GrabServiceManager, the CashWalletScreenV2 and a VibrateUtils from four
 * injected providers and hands them to the module's static provideAlertDialog. Instances come only
 * from the static create method, because the constructor is private, and the factory keeps no
 * state apart from the four providers.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.internal.service.GrabServiceManager;

public final class CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenAlertDialogFactory implements dagger.internal.Factory<ScreenAlertDialog> {
  private final javax.inject.Provider<android.app.Application> applicationProvider;

  private final javax.inject.Provider<GrabServiceManager> serviceManagerProvider;

  private final javax.inject.Provider<CashWalletScreenV2> screenProvider;

  private final javax.inject.Provider<VibrateUtils> vibrateUtilsProvider;

  private CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenAlertDialogFactory(
      javax.inject.Provider<android.app.Application> applicationProvider,
      javax.inject.Provider<GrabServiceManager> serviceManagerProvider,
      javax.inject.Provider<CashWalletScreenV2> screenProvider,
      javax.inject.Provider<VibrateUtils> vibrateUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.screenProvider = screenProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override 
  public ScreenAlertDialog get() {
    // Each call asks all four providers again, in the order application, service manager, screen,
    // vibrator, which is also the order of the module method's parameters. If the module method
    // returns null, checkNotNull throws a NullPointerException with the message shown, so get()
    // never returns null.
    return dagger.internal.Preconditions.checkNotNull(com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2$CashWalletScreenModule.provideAlertDialog(applicationProvider.get(), serviceManagerProvider.get(), screenProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ScreenAlertDialog> create(
      javax.inject.Provider<android.app.Application> applicationProvider,
      javax.inject.Provider<GrabServiceManager> serviceManagerProvider,
      javax.inject.Provider<CashWalletScreenV2> screenProvider,
      javax.inject.Provider<VibrateUtils> vibrateUtilsProvider) {
    return new CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenAlertDialogFactory(applicationProvider, serviceManagerProvider, screenProvider, vibrateUtilsProvider);
  }
}
