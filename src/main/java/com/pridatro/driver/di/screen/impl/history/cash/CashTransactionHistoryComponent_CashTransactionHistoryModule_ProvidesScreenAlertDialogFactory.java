/*
 * Supplies the cash transaction history screen with a ScreenAlertDialog. It pulls four
 * dependencies from their providers and hands them, in a fixed order, to the module's alertDialog
 * method. The factory holds only the providers and caches nothing. Each call to get() asks every
 * provider again, so whether the screen, application, service manager or vibration helper are
 * shared depends on how those providers are scoped.
 */
package com.pridatro.driver.di.screen.impl.history.cash;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final Provider<CashTransactionHistoryScreen> screenProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * The constructor is private, so instances come only from create(). The four providers are
   * stored as given and are not checked for null here.
   */
  private CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenAlertDialogFactory(
      Provider<CashTransactionHistoryScreen> screenProvider,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.screenProvider = screenProvider;
    this.applicationProvider = applicationProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public ScreenAlertDialog get() {
    // Arguments are evaluated left to right, so the screen provider is asked first. If alertDialog
    // returns null, checkNotNull throws a NullPointerException with the message below instead of
    // passing the null on.
    return Preconditions.checkNotNull(CashTransactionHistoryComponent$CashTransactionHistoryModule.alertDialog(screenProvider.get(), applicationProvider.get(), serviceManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenAlertDialog> create(Provider<CashTransactionHistoryScreen> screenProvider,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenAlertDialogFactory(screenProvider, applicationProvider, serviceManagerProvider, vibrateUtilsProvider);
  }
}
