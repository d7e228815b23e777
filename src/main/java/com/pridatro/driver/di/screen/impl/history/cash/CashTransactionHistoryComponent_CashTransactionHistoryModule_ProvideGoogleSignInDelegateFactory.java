/*
 * Supplies the GoogleSignInDelegate for the cash transaction history screen. get() resolves the
 * screen and lets the module build the delegate through GoogleSignInDelegateHelper, rejecting a
 * null result with a NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.history.cash;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideGoogleSignInDelegateFactory implements Factory<GoogleSignInDelegate> {
  private final CashTransactionHistoryComponent$CashTransactionHistoryModule module;

  private final Provider<CashTransactionHistoryScreen> screenProvider;

  private CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideGoogleSignInDelegateFactory(
      CashTransactionHistoryComponent$CashTransactionHistoryModule module,
      Provider<CashTransactionHistoryScreen> screenProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
  }

  @Override
  public GoogleSignInDelegate get() {
    // The screen is fetched fresh on each call, and each call yields whatever new delegate the
    // helper creates.
    return Preconditions.checkNotNull(CashTransactionHistoryComponent$CashTransactionHistoryModule.googleSignInDelegate(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the general Factory type. The module argument is only passed on and stored.
   */
  public static Factory<GoogleSignInDelegate> create(
      CashTransactionHistoryComponent$CashTransactionHistoryModule module,
      Provider<CashTransactionHistoryScreen> screenProvider) {
    return new CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideGoogleSignInDelegateFactory(module, screenProvider);
  }
}
