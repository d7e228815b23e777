/*
 * Supplies a ScreenProgressDialog for the transaction history screen. Each get() looks up the
 * TransactionHistoryScreen, passes it to the module's provideScreenProgressDialog and returns the
 * dialog, throwing a NullPointerException with the shown message if the module returns null.
 */
package com.pridatro.driver.di.screen.impl.history.tx;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TxHistoryComponent_TxHistoryScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<TransactionHistoryScreen> screenProvider;

  private TxHistoryComponent_TxHistoryScreenModule_ProvideScreenProgressDialogFactory(
      Provider<TransactionHistoryScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // Nothing is stored between calls, so every get() reaches both the provider and the module
    // again.
    return Preconditions.checkNotNull(TxHistoryComponent$TxHistoryScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(Provider<TransactionHistoryScreen> screenProvider) {
    return new TxHistoryComponent_TxHistoryScreenModule_ProvideScreenProgressDialogFactory(screenProvider);
  }
}
