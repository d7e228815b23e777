/*
 * Wraps provideGoogleSignInDelegate as a Dagger Factory for the cash wallet screen. It stores a
 * screen Provider, and on each get() it hands the resolved screen to the module method, which
 * delegates to GoogleSignInDelegateHelper.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashWalletScreenComponentV2_CashWalletScreenModule_ProvideGoogleSignInDelegateFactory implements Factory<GoogleSignInDelegate> {
  private final Provider<CashWalletScreenV2> screenProvider;

  private CashWalletScreenComponentV2_CashWalletScreenModule_ProvideGoogleSignInDelegateFactory(
      Provider<CashWalletScreenV2> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public final GoogleSignInDelegate get() {
    // If the helper returns null, checkNotNull throws a NullPointerException with the given
    // message instead of passing the null on.
    return Preconditions.checkNotNull(CashWalletScreenComponentV2$CashWalletScreenModule.provideGoogleSignInDelegate(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleSignInDelegate> create(
      Provider<CashWalletScreenV2> screenProvider) {
    return new CashWalletScreenComponentV2_CashWalletScreenModule_ProvideGoogleSignInDelegateFactory(screenProvider);
  }
}
