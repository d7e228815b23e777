/*
 * Accepts the BenefitLocationListScreen that needs injection and turns it into a
 * DaggerAppComponent$BenefitLocationListScreenComponentImpl tied to the shared DaggerAppComponent.
 * build depends on seedInstance having been called with a non-null screen.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListScreen;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitLocationListScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the BenefitLocationListScreen component. The BenefitLocationListScreen must be seeded before build.
 */
final class DaggerAppComponent$BenefitLocationListScreenComponentBuilder extends BenefitLocationListScreenComponent$Builder {
  /**
   * Stays null until seedInstance runs, and build uses that to detect a missing seed.
   */
  BenefitLocationListScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$BenefitLocationListScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(BenefitLocationListScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<BenefitLocationListScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(BenefitLocationListScreen.class.getCanonicalName() + " must be set");
    }
    // Each build call creates a new component object, so reusing the builder gives separate
    // injectors that share the same screen.
    return new DaggerAppComponent$BenefitLocationListScreenComponentImpl(this.component, this, (byte) 0);
  }
}
