/*
 * Produces a ScreenToast tied to the SignInScreen on each get call, taking the activity from its
 * provider and delegating construction to provideScreenToast. Because create takes the provider as
 * an argument, the component can supply whatever SignInScreen provider it holds.
 */
package com.pridatro.driver.di.screen.impl.signin;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInScreenComponent_SignInActivityModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
  private final Provider<SignInScreen> signInScreenProvider;

  private SignInScreenComponent_SignInActivityModule_ProvideScreenToastFactory(
      Provider<SignInScreen> signInScreenProvider) {
    this.signInScreenProvider = signInScreenProvider;
  }

  @Override
  public final ScreenToast get() {
    // Two calls yield two distinct ScreenToast instances, since nothing is cached and the module
    // method always calls new.
    return Preconditions.checkNotNull(SignInScreenComponent$SignInActivityModule.provideScreenToast(signInScreenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenToast> create(Provider<SignInScreen> signInScreenProvider) {
    return new SignInScreenComponent_SignInActivityModule_ProvideScreenToastFactory(signInScreenProvider);
  }
}
