/*
 * Supplies an IAuthCheckerDelegate for the credit wallet screen through Dagger's Factory
 * interface. It keeps five providers: the screen, the OAuth service, token storage, the Google
 * sign-in delegate and the alert dialog. On each get() it resolves them in that order before
 * calling the module's provideOAuthCheckerDelegate. The module calls a constructor, so each call
 * builds a new delegate. A null from the module raises a NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideOAuthCheckerDelegateFactory implements Factory<IAuthCheckerDelegate> {
  private final Provider<CreditWalletScreenV2> screenProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<AppTokenStorage> tokenStorageProvider;

  private final Provider<GoogleSignInDelegate> googleSignInDelegateProvider;

  private final Provider<ScreenAlertDialog> screenAlertDialogProvider;

  /**
   * Private constructor: callers get instances through create, which passes the providers straight
   * through in the same positional order.
   */
  private CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideOAuthCheckerDelegateFactory(
      Provider<CreditWalletScreenV2> screenProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<AppTokenStorage> tokenStorageProvider,
      Provider<GoogleSignInDelegate> googleSignInDelegateProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider) {
    this.screenProvider = screenProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.googleSignInDelegateProvider = googleSignInDelegateProvider;
    this.screenAlertDialogProvider = screenAlertDialogProvider;
  }

  @Override
  public IAuthCheckerDelegate get() {
    // Arguments are matched to provideOAuthCheckerDelegate by position, so the order of these
    // get() calls must follow that method's parameter list.
    return Preconditions.checkNotNull(CreditWalletScreenComponentV2$CreditWalletScreenModule.provideOAuthCheckerDelegate(screenProvider.get(), oAuthServiceProvider.get(), tokenStorageProvider.get(), googleSignInDelegateProvider.get(), screenAlertDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthCheckerDelegate> create(Provider<CreditWalletScreenV2> screenProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<AppTokenStorage> tokenStorageProvider,
      Provider<GoogleSignInDelegate> googleSignInDelegateProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider) {
    return new CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideOAuthCheckerDelegateFactory(screenProvider, oAuthServiceProvider, tokenStorageProvider, googleSignInDelegateProvider, screenAlertDialogProvider);
  }
}
