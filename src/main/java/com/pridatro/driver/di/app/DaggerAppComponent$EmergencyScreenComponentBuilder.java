/*
 * Collects the emergency screen for a new per-screen component and creates that component once the
 * screen is present.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyScreen;
import com.pridatro.driver.di.screen.impl.emergency.EmergencyScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the EmergencyScreen component. The EmergencyScreen must be seeded before build.
 */
final class DaggerAppComponent$EmergencyScreenComponentBuilder extends EmergencyScreenComponent$Builder {
  /**
   * Holds the seeded screen, which is either unset or non-null.
   */
  EmergencyScreen emergencyScreen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$EmergencyScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(EmergencyScreen arg) {
    // Rejects null, so a missing screen means seedInstance was skipped.
    this.emergencyScreen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<EmergencyScreen> build() {
    // Reached when seedInstance was never called.
    if (this.emergencyScreen == null) {
      throw new IllegalStateException(EmergencyScreen.class.getCanonicalName() + " must be set");
    }
    // Passes the builder itself so the component gets the seeded screen along with the parent.
    return new DaggerAppComponent$EmergencyScreenComponentImpl(this.component, this, (byte) 0);
  }
}
