/*
 * Collects the eligible time screen for a new per-screen component and creates the component only
 * after that screen has been seeded.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.EligibleTimeScreen;
import com.pridatro.driver.di.screen.impl.incentive.detail.EligibleTimeComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the EligibleTimeScreen component. The EligibleTimeScreen must be seeded before build.
 */
final class DaggerAppComponent$EligibleTimeComponentBuilder extends EligibleTimeComponent$Builder {
  /**
   * Either unset or a non-null screen, because seedInstance rejects null.
   */
  EligibleTimeScreen eligibleTimeScreen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$EligibleTimeComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(EligibleTimeScreen arg) {
    // A null argument fails here rather than later in build.
    this.eligibleTimeScreen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<EligibleTimeScreen> build() {
    // Catches a build call made without an earlier seedInstance call.
    if (this.eligibleTimeScreen == null) {
      throw new IllegalStateException(EligibleTimeScreen.class.getCanonicalName() + " must be set");
    }
    // The component receives both the parent and this builder, which carries the seeded screen.
    return new DaggerAppComponent$EligibleTimeComponentImpl(this.component, this, (byte) 0);
  }
}
