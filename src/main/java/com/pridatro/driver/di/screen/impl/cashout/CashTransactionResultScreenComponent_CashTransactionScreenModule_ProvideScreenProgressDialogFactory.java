/*
 * Wraps provideScreenProgressDialog as a Dagger Factory. It holds the result screen's Provider,
 * and each time get() is called it builds a fresh ScreenProgressDialog for the screen that
 * provider returns.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<CashTransactionResultScreen> screenProvider;

  private CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideScreenProgressDialogFactory(
      Provider<CashTransactionResultScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public final ScreenProgressDialog get() {
    // No dialog is cached here, so two get() calls give two separate dialogs. checkNotNull guards
    // the module result and throws a NullPointerException with the given message on null.
    return Preconditions.checkNotNull(CashTransactionResultScreenComponent$CashTransactionScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(
      Provider<CashTransactionResultScreen> screenProvider) {
    return new CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideScreenProgressDialogFactory(screenProvider);
  }
}
