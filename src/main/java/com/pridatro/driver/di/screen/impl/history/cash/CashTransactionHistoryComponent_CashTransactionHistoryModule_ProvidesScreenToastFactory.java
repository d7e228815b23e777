/*
 * Provides the cash transaction history screen's ScreenToast. Each get() asks the screen provider
 * again, passes the screen to the module's toast method, and rejects a null result with a
 * NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.history.cash;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenToastFactory implements Factory<ScreenToast> {
  private final Provider<CashTransactionHistoryScreen> screenProvider;

  /**
   * The stored provider is final and never replaced. Construction goes through create() only,
   * which returns a new factory on every call rather than a shared one.
   */
  private CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenToastFactory(
      Provider<CashTransactionHistoryScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenToast get() {
    return Preconditions.checkNotNull(CashTransactionHistoryComponent$CashTransactionHistoryModule.toast(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenToast> create(Provider<CashTransactionHistoryScreen> screenProvider) {
    return new CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesScreenToastFactory(screenProvider);
  }
}
