/*
 * Supplies a GoogleSignInDelegate by resolving the wallet screen from its provider on each get
 * call and passing it to the module's provideGoogleSignInDelegate, rejecting a null result.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletScreenComponentV2_WalletScreenModule_ProvideGoogleSignInDelegateFactory implements Factory<GoogleSignInDelegate> {
  private final Provider<WalletScreenV2> screenProvider;

  @Override
  public GoogleSignInDelegate get() {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(WalletScreenComponentV2$WalletScreenModule.provideGoogleSignInDelegate(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so create is the only way in, and nothing is resolved until get
   * runs.
   */
  private WalletScreenComponentV2_WalletScreenModule_ProvideGoogleSignInDelegateFactory(
      Provider<WalletScreenV2> screenProvider) {
    this.screenProvider = screenProvider;
  }

  public static Factory<GoogleSignInDelegate> create(Provider<WalletScreenV2> screenProvider) {
    return new WalletScreenComponentV2_WalletScreenModule_ProvideGoogleSignInDelegateFactory(screenProvider);
  }
}
