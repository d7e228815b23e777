/*
 * Supplies a GoogleSignInDelegate for the saved-favourites screen as a Dagger Factory. The static
 * create wraps a Provider of FavSavedScreen, and each get pulls the current screen from that
 * Provider and passes it to the module's provideGoogleSignInDelegate.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavSavedScreenComponent_FavSavedScreenModule_ProvideGoogleSignInDelegateFactory implements Factory<GoogleSignInDelegate> {
  private final Provider<FavSavedScreen> screenProvider;

  private FavSavedScreenComponent_FavSavedScreenModule_ProvideGoogleSignInDelegateFactory(
      Provider<FavSavedScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public GoogleSignInDelegate get() {
    // A null result from the module makes checkNotNull throw a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(FavSavedScreenComponent$FavSavedScreenModule.provideGoogleSignInDelegate(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleSignInDelegate> create(
      Provider<FavSavedScreen> screenProvider) {
    return new FavSavedScreenComponent_FavSavedScreenModule_ProvideGoogleSignInDelegateFactory(screenProvider);
  }
}
