/*
 * Collects the eligible rides screen for a new per-screen component and creates that component
 * once the screen is present.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesScreen;
import com.pridatro.driver.di.screen.impl.incentive.ride.EligibleRidesComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the EligibleRidesScreen component. The EligibleRidesScreen must be seeded before build.
 */
final class DaggerAppComponent$EligibleRidesComponentBuilder extends EligibleRidesComponent$Builder {
  /**
   * Holds the seeded screen, which is either unset or non-null.
   */
  EligibleRidesScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$EligibleRidesComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(EligibleRidesScreen arg) {
    // Rejects null, so a missing screen is only possible when seedInstance was skipped.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<EligibleRidesScreen> build() {
    // Reached when seedInstance was never called.
    if (this.screen == null) {
      throw new IllegalStateException(EligibleRidesScreen.class.getCanonicalName() + " must be set");
    }
    // Passes the builder itself so the component gets the seeded screen along with the parent.
    return new DaggerAppComponent$EligibleRidesComponentImpl(this.component, this, (byte) 0);
  }
}
