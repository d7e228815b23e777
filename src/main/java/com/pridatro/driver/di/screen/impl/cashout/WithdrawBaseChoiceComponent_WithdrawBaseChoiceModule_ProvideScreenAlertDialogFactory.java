/*
 * Supplies a ScreenAlertDialog for the withdraw base choice screen. It pulls the screen,
 * Application, GrabServiceManager and VibrateUtils from four providers and passes them, in that
 * order, to the module's static provideScreenAlertDialog. The private constructor leaves create as
 * the only way to build the factory.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoiceScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

public final class WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenAlertDialogFactory implements dagger.internal.Factory<ScreenAlertDialog> {
  private final javax.inject.Provider<WithdrawBaseChoiceScreen> screenProvider;

  private final javax.inject.Provider<android.app.Application> applicationProvider;

  private final javax.inject.Provider<GrabServiceManager> serviceManagerProvider;

  private final javax.inject.Provider<VibrateUtils> vibrateUtilsProvider;

  private WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenAlertDialogFactory(
      javax.inject.Provider<WithdrawBaseChoiceScreen> screenProvider,
      javax.inject.Provider<android.app.Application> applicationProvider,
      javax.inject.Provider<GrabServiceManager> serviceManagerProvider,
      javax.inject.Provider<VibrateUtils> vibrateUtilsProvider) {
    this.screenProvider = screenProvider;
    this.applicationProvider = applicationProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override 
  public ScreenAlertDialog get() {
    // Every call resolves all four providers again, screen first, matching the module's parameter
    // order. A null result triggers a NullPointerException with this message instead of being
    // returned.
    return dagger.internal.Preconditions.checkNotNull(com.pridatro.driver.di.screen.impl.cashout.WithdrawBaseChoiceComponent$WithdrawBaseChoiceModule.provideScreenAlertDialog(screenProvider.get(), applicationProvider.get(), serviceManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ScreenAlertDialog> create(
      javax.inject.Provider<WithdrawBaseChoiceScreen> screenProvider,
      javax.inject.Provider<android.app.Application> applicationProvider,
      javax.inject.Provider<GrabServiceManager> serviceManagerProvider,
      javax.inject.Provider<VibrateUtils> vibrateUtilsProvider) {
    return new WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenAlertDialogFactory(screenProvider, applicationProvider, serviceManagerProvider, vibrateUtilsProvider);
  }
}
