/*
 * Supplies an IAuthCheckerDelegate by resolving the wallet screen, OAuth service, token storage,
 * Google sign-in delegate and alert dialog from their providers on every get call. It hands them
 * to the module's provideAuthCheckerDelegate. The providers are fixed at creation through create.
 * Because the module forwards its arguments in order to AuthCheckerDelegateImpl, the argument
 * order in get decides which value lands in each constructor slot.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletScreenComponentV2_WalletScreenModule_ProvideOAuthCheckerDelegateFactory implements Factory<IAuthCheckerDelegate> {
  private final Provider<WalletScreenV2> screenProvider;

  private final Provider<OAuthService> oauthServiceProvider;

  private final Provider<AppTokenStorage> tokenStorageProvider;

  private final Provider<GoogleSignInDelegate> googleSignInDelegateProvider;

  private final Provider<ScreenAlertDialog> alertDialogProvider;

  @Override
  public IAuthCheckerDelegate get() {
    // Providers are called left to right, screen first and alert dialog last, and each get call
    // asks all five again. A null delegate from the module makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(WalletScreenComponentV2$WalletScreenModule.provideAuthCheckerDelegate(screenProvider.get(), oauthServiceProvider.get(), tokenStorageProvider.get(), googleSignInDelegateProvider.get(), alertDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private WalletScreenComponentV2_WalletScreenModule_ProvideOAuthCheckerDelegateFactory(
      Provider<WalletScreenV2> screenProvider, Provider<OAuthService> oauthServiceProvider,
      Provider<AppTokenStorage> tokenStorageProvider,
      Provider<GoogleSignInDelegate> googleSignInDelegateProvider,
      Provider<ScreenAlertDialog> alertDialogProvider) {
    this.screenProvider = screenProvider;
    this.oauthServiceProvider = oauthServiceProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.googleSignInDelegateProvider = googleSignInDelegateProvider;
    this.alertDialogProvider = alertDialogProvider;
  }

  /**
   * Returns a factory holding the five providers in the order get passes their values to the
   * module.
   */
  public static Factory<IAuthCheckerDelegate> create(Provider<WalletScreenV2> screenProvider,
      Provider<OAuthService> oauthServiceProvider, Provider<AppTokenStorage> tokenStorageProvider,
      Provider<GoogleSignInDelegate> googleSignInDelegateProvider,
      Provider<ScreenAlertDialog> alertDialogProvider) {
    return new WalletScreenComponentV2_WalletScreenModule_ProvideOAuthCheckerDelegateFactory(screenProvider, oauthServiceProvider, tokenStorageProvider, googleSignInDelegateProvider, alertDialogProvider);
  }
}
