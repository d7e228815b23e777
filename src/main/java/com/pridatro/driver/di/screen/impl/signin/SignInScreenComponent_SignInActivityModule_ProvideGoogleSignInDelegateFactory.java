/*
 * Creates a GoogleSignInDelegate each time get is called, asking the stored provider for the
 * SignInScreen and handing it to provideGoogleSignInDelegate. Nothing is cached here, so every
 * call goes back to the module method and the helper it delegates to.
 */
package com.pridatro.driver.di.screen.impl.signin;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInScreenComponent_SignInActivityModule_ProvideGoogleSignInDelegateFactory implements Factory<GoogleSignInDelegate> {
  private final Provider<SignInScreen> signInScreenProvider;

  private SignInScreenComponent_SignInActivityModule_ProvideGoogleSignInDelegateFactory(
      Provider<SignInScreen> signInScreenProvider) {
    this.signInScreenProvider = signInScreenProvider;
  }

  @Override
  public final GoogleSignInDelegate get() {
    // A null delegate from the helper is not returned; it is rejected here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(SignInScreenComponent$SignInActivityModule.provideGoogleSignInDelegate(signInScreenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleSignInDelegate> create(Provider<SignInScreen> signInScreenProvider) {
    return new SignInScreenComponent_SignInActivityModule_ProvideGoogleSignInDelegateFactory(signInScreenProvider);
  }
}
