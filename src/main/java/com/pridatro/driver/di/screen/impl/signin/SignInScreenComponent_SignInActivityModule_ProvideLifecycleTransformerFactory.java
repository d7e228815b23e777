/*
 * Builds a LifecycleTransformer bound to the SignInScreen on every call to get. The activity is
 * read from its provider at that moment, not at construction. Callers obtain the factory through
 * create, and the result has the type the view model factory expects for its lifecycle transformer
 * input.
 */
package com.pridatro.driver.di.screen.impl.signin;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInScreenComponent_SignInActivityModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<SignInScreen> signInScreenProvider;

  private SignInScreenComponent_SignInActivityModule_ProvideLifecycleTransformerFactory(
      Provider<SignInScreen> signInScreenProvider) {
    this.signInScreenProvider = signInScreenProvider;
  }

  @Override
  public final LifecycleTransformer get() {
    // Each call constructs a new LifecycleTransformer, because the module method uses new, so the
    // not-null check only fails if that method is changed to return null.
    return Preconditions.checkNotNull(SignInScreenComponent$SignInActivityModule.provideLifecycleTransformer(signInScreenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(Provider<SignInScreen> signInScreenProvider) {
    return new SignInScreenComponent_SignInActivityModule_ProvideLifecycleTransformerFactory(signInScreenProvider);
  }
}
