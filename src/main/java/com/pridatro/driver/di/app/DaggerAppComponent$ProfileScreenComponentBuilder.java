/*
 * Gathers the ProfileScreen for a profile screen component. seedInstance keeps a non-null screen,
 * and build passes this builder to DaggerAppComponent$ProfileScreenComponentImpl, whose
 * constructor reads the screen field from it.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.profile.ProfileScreen;
import com.pridatro.driver.di.screen.impl.profile.ProfileScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the ProfileScreen component. The ProfileScreen must be seeded before build.
 */
final class DaggerAppComponent$ProfileScreenComponentBuilder extends ProfileScreenComponent$Builder {
  ProfileScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$ProfileScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(ProfileScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<ProfileScreen> build() {
    // Reached only when seedInstance was never called, since that method refuses null; the
    // exception names the screen class.
    if (this.screen == null) {
      throw new IllegalStateException(ProfileScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$ProfileScreenComponentImpl(this.component, this, (byte) 0);
  }
}
