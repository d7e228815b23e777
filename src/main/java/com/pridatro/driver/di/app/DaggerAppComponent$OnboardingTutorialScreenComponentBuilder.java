/*
 * Builds the component for a seeded OnboardingTutorialScreen under the app component. seedInstance
 * records the screen. build creates a default tutorial module if none is set, fails without the
 * screen, and creates the component from the app component and this builder, which carries both
 * values.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialScreen;
import com.pridatro.driver.di.screen.impl.selfieauth.OnboardingTutorialScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.selfieauth.OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the OnboardingTutorialScreen component. The OnboardingTutorialScreen must be seeded before build.
 */
final class DaggerAppComponent$OnboardingTutorialScreenComponentBuilder extends OnboardingTutorialScreenComponent$Builder {
  /**
   * Null until the first build, which creates it; later builds keep the same instance.
   */
  OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule module;

  OnboardingTutorialScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$OnboardingTutorialScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(OnboardingTutorialScreen arg) {
    // Null is refused with NullPointerException.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<OnboardingTutorialScreen> build() {
    // This comes before the screen check, so a failing build still assigns the module.
    if (this.module == null) {
      this.module = new OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule();
    }
    if (this.screen == null) {
      throw new IllegalStateException(OnboardingTutorialScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$OnboardingTutorialScreenComponentImpl(this.component, this, (byte) 0);
  }
}
