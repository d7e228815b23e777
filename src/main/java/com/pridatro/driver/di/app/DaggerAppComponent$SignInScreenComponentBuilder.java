/*
 * Creates the SignInScreen's component. DaggerAppComponent's signInScreenComponentBuilderProvider
 * makes a new builder per injection, and seedInstance stores the screen. build() refuses to
 * proceed without it, then creates DaggerAppComponent$SignInScreenComponentImpl from the parent
 * and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;
import com.pridatro.driver.di.screen.impl.signin.SignInScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the SignInScreen component. The screen must be seeded before build.
 */
final class DaggerAppComponent$SignInScreenComponentBuilder extends SignInScreenComponent$Builder {
  SignInScreen signInScreen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$SignInScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(SignInScreen arg) {
    // A null screen fails here with NullPointerException, and calling again overwrites the stored
    // screen.
    this.signInScreen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<SignInScreen> build() {
    if (this.signInScreen == null) {
      throw new IllegalStateException(SignInScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$SignInScreenComponentImpl(this.component, this, (byte) 0);
  }
}
