/*
 * Creates the SslErrorScreen's component for dagger-android. DaggerAppComponent lists this builder
 * in its activity map under SslErrorScreen.class and makes one per injection. The screen goes in
 * through seedInstance, and build() needs it before it creates the component from the parent and
 * this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreen;
import com.pridatro.driver.di.screen.impl.ssl.SslErrorScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the SslErrorScreen component. The screen must be seeded before build.
 */
final class DaggerAppComponent$SslErrorScreenComponentBuilder extends SslErrorScreenComponent$Builder {
  SslErrorScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$SslErrorScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(SslErrorScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<SslErrorScreen> build() {
    // Reached when build() runs before seedInstance; the exception message names the screen class.
    if (this.screen == null) {
      throw new IllegalStateException(SslErrorScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$SslErrorScreenComponentImpl(this.component, this, (byte) 0);
  }
}
