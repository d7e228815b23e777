/*
 * Adapts provideOAuthCheckerDelegate to Dagger's Factory interface for the cash wallet screen. It
 * keeps providers for the screen, the OAuth service, token storage, a Google sign-in delegate and
 * an alert dialog. Each get() resolves all five and builds a new AuthCheckerDelegateImpl from
 * them. The sign-in delegate and alert dialog it asks for have the types that
 * provideGoogleSignInDelegate and provideAlertDialog return in the same module.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashWalletScreenComponentV2_CashWalletScreenModule_ProvideOAuthCheckerDelegateFactory implements Factory<IAuthCheckerDelegate> {
  private final Provider<CashWalletScreenV2> screenProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<AppTokenStorage> appTokenStorageProvider;

  private final Provider<GoogleSignInDelegate> googleSignInDelegateProvider;

  private final Provider<ScreenAlertDialog> alertDialogProvider;

  /**
   * Only stores the providers, in the module method's parameter order. Nothing is resolved until
   * get() runs.
   */
  private CashWalletScreenComponentV2_CashWalletScreenModule_ProvideOAuthCheckerDelegateFactory(
      Provider<CashWalletScreenV2> screenProvider, Provider<OAuthService> oAuthServiceProvider,
      Provider<AppTokenStorage> appTokenStorageProvider,
      Provider<GoogleSignInDelegate> googleSignInDelegateProvider,
      Provider<ScreenAlertDialog> alertDialogProvider) {
    this.screenProvider = screenProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.appTokenStorageProvider = appTokenStorageProvider;
    this.googleSignInDelegateProvider = googleSignInDelegateProvider;
    this.alertDialogProvider = alertDialogProvider;
  }

  @Override
  public final IAuthCheckerDelegate get() {
    // The five providers are queried left to right, so the screen is resolved before the OAuth
    // service. If one provider throws, the rest are skipped and no delegate is built.
    return Preconditions.checkNotNull(CashWalletScreenComponentV2$CashWalletScreenModule.provideOAuthCheckerDelegate(screenProvider.get(), oAuthServiceProvider.get(), appTokenStorageProvider.get(), googleSignInDelegateProvider.get(), alertDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Public entry point, because the constructor is private. The providers are stored without being
   * called.
   */
  public static Factory<IAuthCheckerDelegate> create(
      Provider<CashWalletScreenV2> screenProvider, Provider<OAuthService> oAuthServiceProvider,
      Provider<AppTokenStorage> appTokenStorageProvider,
      Provider<GoogleSignInDelegate> googleSignInDelegateProvider,
      Provider<ScreenAlertDialog> alertDialogProvider) {
    return new CashWalletScreenComponentV2_CashWalletScreenModule_ProvideOAuthCheckerDelegateFactory(screenProvider, oAuthServiceProvider, appTokenStorageProvider, googleSignInDelegateProvider, alertDialogProvider);
  }
}
