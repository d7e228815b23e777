/*
 * Creates the SplashScreen's component, which DaggerAppComponent registers under
 * SplashScreen.class in its activity map. Each injection gets a new builder, and seedInstance
 * stores the screen. build() adds a default SplashScreenComponent$SplashScreenModule before it
 * checks the screen and creates the component from the parent and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;
import com.pridatro.driver.di.screen.impl.splash.SplashScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.splash.SplashScreenComponent$SplashScreenModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the SplashScreen component. The screen must be seeded before build.
 */
final class DaggerAppComponent$SplashScreenComponentBuilder extends SplashScreenComponent$Builder {
  SplashScreenComponent$SplashScreenModule module;

  SplashScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$SplashScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(SplashScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<SplashScreen> build() {
    // Only an unset module is replaced, so a module already placed in the field is kept.
    if (this.module == null) {
      this.module = new SplashScreenComponent$SplashScreenModule();
    }
    if (this.screen == null) {
      throw new IllegalStateException(SplashScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$SplashScreenComponentImpl(this.component, this, (byte) 0);
  }
}
