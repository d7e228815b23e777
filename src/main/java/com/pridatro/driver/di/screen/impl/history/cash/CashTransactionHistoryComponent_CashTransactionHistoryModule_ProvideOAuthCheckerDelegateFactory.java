/*
 * Supplies the IAuthCheckerDelegate for the cash transaction history screen. get() resolves five
 * inputs from their providers, namely screen, OAuth service, token storage, sign-in delegate and
 * alert dialog, in that order. It passes them to the module's authCheckerDelegate method and
 * throws a NullPointerException with the given message if the result is null. Unlike its sibling
 * factories in this package, this one takes no module argument.
 */
package com.pridatro.driver.di.screen.impl.history.cash;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideOAuthCheckerDelegateFactory
    implements Factory<IAuthCheckerDelegate> {
  /**
   * The five providers are listed in the order of the module method's parameters, and get() relies
   * on that match.
   */
  private final Provider<CashTransactionHistoryScreen> screenProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<AppTokenStorage> tokenStorageProvider;

  private final Provider<GoogleSignInDelegate> signInDelegateProvider;

  private final Provider<ScreenAlertDialog> alertDialogProvider;

  /**
   * Private, so instances come only from create(), which forwards its arguments in the same order.
   */
  private CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideOAuthCheckerDelegateFactory(
      Provider<CashTransactionHistoryScreen> screenProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<AppTokenStorage> tokenStorageProvider,
      Provider<GoogleSignInDelegate> signInDelegateProvider,
      Provider<ScreenAlertDialog> alertDialogProvider) {
    this.screenProvider = screenProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.signInDelegateProvider = signInDelegateProvider;
    this.alertDialogProvider = alertDialogProvider;
  }

  @Override
  public IAuthCheckerDelegate get() {
    // The sign-in delegate and alert dialog providers each build their own objects, so this
    // delegate receives new instances unless those providers cache them.
    return Preconditions.checkNotNull(CashTransactionHistoryComponent$CashTransactionHistoryModule.authCheckerDelegate(screenProvider.get(), oAuthServiceProvider.get(), tokenStorageProvider.get(), signInDelegateProvider.get(), alertDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Swapping two providers here would pass the wrong object to the module, yet it still compiles
   * only where the types allow it.
   */
  public static Factory<IAuthCheckerDelegate> create(
      Provider<CashTransactionHistoryScreen> screenProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<AppTokenStorage> tokenStorageProvider,
      Provider<GoogleSignInDelegate> signInDelegateProvider,
      Provider<ScreenAlertDialog> alertDialogProvider) {
    return new CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideOAuthCheckerDelegateFactory(screenProvider, oAuthServiceProvider, tokenStorageProvider, signInDelegateProvider, alertDialogProvider);
  }
}
