/*
 * Builds the IAuthCheckerDelegate for the saved-favourites screen from five collaborators: the
 * screen, the OAuth REST service, the app token storage, a GoogleSignInDelegate and a
 * ScreenAlertDialog. create stores one Provider per collaborator. Each get resolves all five and
 * hands them, in that fixed order, to the module's provideAuthCheckerDelegate.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavSavedScreenComponent_FavSavedScreenModule_ProvideOAuthCheckerDelegateFactory implements Factory<IAuthCheckerDelegate> {
  private final Provider<FavSavedScreen> screenProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<AppTokenStorage> appTokenStorageProvider;

  private final Provider<GoogleSignInDelegate> googleSignInDelegateProvider;

  private final Provider<ScreenAlertDialog> screenAlertDialogProvider;

  /**
   * Private, so instances come only through create. The five Providers are kept as given, with no
   * null check here.
   */
  private FavSavedScreenComponent_FavSavedScreenModule_ProvideOAuthCheckerDelegateFactory(
      Provider<FavSavedScreen> screenProvider, Provider<OAuthService> oAuthServiceProvider,
      Provider<AppTokenStorage> appTokenStorageProvider,
      Provider<GoogleSignInDelegate> googleSignInDelegateProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider) {
    this.screenProvider = screenProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.appTokenStorageProvider = appTokenStorageProvider;
    this.googleSignInDelegateProvider = googleSignInDelegateProvider;
    this.screenAlertDialogProvider = screenAlertDialogProvider;
  }

  @Override
  public IAuthCheckerDelegate get() {
    // Arguments are resolved left to right, so the screen Provider is queried first and the alert
    // dialog Provider last. The argument order here must match the module method's parameter list.
    // A null delegate raises NullPointerException rather than being returned.
    return Preconditions.checkNotNull(FavSavedScreenComponent$FavSavedScreenModule.provideAuthCheckerDelegate(screenProvider.get(), oAuthServiceProvider.get(), appTokenStorageProvider.get(), googleSignInDelegateProvider.get(), screenAlertDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthCheckerDelegate> create(
      Provider<FavSavedScreen> screenProvider, Provider<OAuthService> oAuthServiceProvider,
      Provider<AppTokenStorage> appTokenStorageProvider,
      Provider<GoogleSignInDelegate> googleSignInDelegateProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider) {
    return new FavSavedScreenComponent_FavSavedScreenModule_ProvideOAuthCheckerDelegateFactory(screenProvider, oAuthServiceProvider, appTokenStorageProvider, googleSignInDelegateProvider, screenAlertDialogProvider);
  }
}
