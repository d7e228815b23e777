/*
 * Turns a SelfieStartVerificationScreen into its component for dagger-android.
 * DaggerAppComponent's selfieVerificationScreenComponentBuilderProvider makes a new builder on
 * each get(), and dagger-android seeds it with the screen being injected. build() then fills in a
 * default module, checks the screen, and hands the parent component and this builder to a new
 * DaggerAppComponent$SelfieVerificationScreenComponentImpl.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieVerificationScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieVerificationScreenComponent$SelfieStartVerificationScreenModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the SelfieStartVerificationScreen component. The SelfieStartVerificationScreen must be seeded before build.
 */
final class DaggerAppComponent$SelfieVerificationScreenComponentBuilder extends SelfieVerificationScreenComponent$Builder {
  /**
   * Null until build() stores a new module here; nothing else in this class sets it.
   */
  SelfieVerificationScreenComponent$SelfieStartVerificationScreenModule selfieStartVerificationScreenModule;

  SelfieStartVerificationScreen selfieStartVerificationScreen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$SelfieVerificationScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(SelfieStartVerificationScreen arg) {
    // checkNotNull returns its argument, so a null screen fails here with NullPointerException
    // rather than at build(). A second call replaces the first screen.
    this.selfieStartVerificationScreen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<SelfieStartVerificationScreen> build() {
    if (this.selfieStartVerificationScreenModule == null) {
      this.selfieStartVerificationScreenModule = new SelfieVerificationScreenComponent$SelfieStartVerificationScreenModule();
    }
    if (this.selfieStartVerificationScreen == null) {
      throw new IllegalStateException(SelfieStartVerificationScreen.class.getCanonicalName() + " must be set");
    }
    // Each call returns a new component, so two build() calls on one builder give two components
    // that share the same seeded screen.
    return new DaggerAppComponent$SelfieVerificationScreenComponentImpl(this.component, this, (byte) 0);
  }
}
