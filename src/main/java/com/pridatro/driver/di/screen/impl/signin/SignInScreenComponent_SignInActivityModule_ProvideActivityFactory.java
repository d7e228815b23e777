/*
 * Supplies an Activity on request by pulling the SignInScreen from its provider each time get is
 * called and passing it through provideActivity. If the result is null, get fails with a
 * NullPointerException. The constructor is private, so instances are made only through create.
 */
package com.pridatro.driver.di.screen.impl.signin;

import android.app.Activity;

import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInScreenComponent_SignInActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final Provider<SignInScreen> signInScreenProvider;

  private SignInScreenComponent_SignInActivityModule_ProvideActivityFactory(
      Provider<SignInScreen> signInScreenProvider) {
    this.signInScreenProvider = signInScreenProvider;
  }

  @Override
  public final Activity get() {
    // The not-null check turns a null from the provider into an immediate error with this message,
    // instead of letting null reach the caller.
    return Preconditions.checkNotNull(SignInScreenComponent$SignInActivityModule.provideActivity(signInScreenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(Provider<SignInScreen> signInScreenProvider) {
    return new SignInScreenComponent_SignInActivityModule_ProvideActivityFactory(signInScreenProvider);
  }
}
