/*
 * Returns a ScreenProgressDialog for the sign-in screen whenever get is called. It reads the
 * SignInScreen from the stored provider and lets provideScreenProgressDialog construct the dialog
 * around it. The constructor is private, so create is the single entry point.
 */
package com.pridatro.driver.di.screen.impl.signin;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInScreenComponent_SignInActivityModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<SignInScreen> signInScreenProvider;

  private SignInScreenComponent_SignInActivityModule_ProvideScreenProgressDialogFactory(
      Provider<SignInScreen> signInScreenProvider) {
    this.signInScreenProvider = signInScreenProvider;
  }

  @Override
  public final ScreenProgressDialog get() {
    // Because the module method uses new, each get returns a separate dialog; if the provider
    // throws, nothing is built.
    return Preconditions.checkNotNull(SignInScreenComponent$SignInActivityModule.provideScreenProgressDialog(signInScreenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(Provider<SignInScreen> signInScreenProvider) {
    return new SignInScreenComponent_SignInActivityModule_ProvideScreenProgressDialogFactory(signInScreenProvider);
  }
}
