/*
 * Builds the progress dialog for the cash transaction history screen. Each get() asks the screen
 * provider for the screen again and passes it to the module's progressDialog method. A null result
 * fails with a NullPointerException instead of reaching the caller.
 */
package com.pridatro.driver.di.screen.impl.history.cash;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<CashTransactionHistoryScreen> screenProvider;

  private CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenProgressDialogFactory(
      Provider<CashTransactionHistoryScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    return Preconditions.checkNotNull(CashTransactionHistoryComponent$CashTransactionHistoryModule.progressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(
      Provider<CashTransactionHistoryScreen> screenProvider) {
    // This is the only way to build the factory, because the constructor is private. Each call
    // returns a new factory bound to the given provider.
    return new CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenProgressDialogFactory(screenProvider);
  }
}
