/*
 * Supplies a GoogleSignInDelegate through Dagger's Factory interface by resolving the credit
 * wallet screen from its provider and passing it to the module's provideGoogleSignInDelegate.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideGoogleSignInDelegateFactory implements Factory<GoogleSignInDelegate> {
  private final Provider<CreditWalletScreenV2> screenProvider;

  private CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideGoogleSignInDelegateFactory(
      Provider<CreditWalletScreenV2> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public GoogleSignInDelegate get() {
    // Resolves the screen on every call and rejects a null delegate with a NullPointerException,
    // so callers never receive null from this factory.
    return Preconditions.checkNotNull(CreditWalletScreenComponentV2$CreditWalletScreenModule.provideGoogleSignInDelegate(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleSignInDelegate> create(
      Provider<CreditWalletScreenV2> screenProvider) {
    return new CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideGoogleSignInDelegateFactory(screenProvider);
  }
}
