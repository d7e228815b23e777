/*
 * Builds the IntroScreen component under the app component. seedInstance provides the screen.
 * build fills in a default intro module if none is set, demands the screen, and creates the
 * component from the app component and this builder, which carries both the module and the screen.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroScreen;
import com.pridatro.driver.di.screen.impl.intro.IntroScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.intro.IntroScreenComponent$IntroScreenModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the IntroScreen component. The screen must be seeded before build.
 */
final class DaggerAppComponent$IntroScreenComponentBuilder extends IntroScreenComponent$Builder {
  IntroScreenComponent$IntroScreenModule module;

  IntroScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$IntroScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(IntroScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<IntroScreen> build() {
    // Defaulting comes first, so a build that fails the screen check still leaves a module
    // assigned for the next attempt.
    if (this.module == null) {
      this.module = new IntroScreenComponent$IntroScreenModule();
    }
    if (this.screen == null) {
      throw new IllegalStateException(IntroScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$IntroScreenComponentImpl(this.component, this, (byte) 0);
  }
}
