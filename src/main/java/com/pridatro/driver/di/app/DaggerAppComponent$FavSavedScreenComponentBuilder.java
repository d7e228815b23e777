/*
 * Collects the saved favourites screen for a new per-screen component and creates that component
 * once the screen is present.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;
import com.pridatro.driver.di.screen.impl.favloc.FavSavedScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the FavSavedScreen component. The FavSavedScreen must be seeded before build.
 */
final class DaggerAppComponent$FavSavedScreenComponentBuilder extends FavSavedScreenComponent$Builder {
  /**
   * Holds the seeded screen, which is either unset or non-null.
   */
  FavSavedScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$FavSavedScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(FavSavedScreen arg) {
    // Rejects null, so a missing screen means seedInstance was skipped.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<FavSavedScreen> build() {
    // Reached when seedInstance was never called.
    if (this.screen == null) {
      throw new IllegalStateException(FavSavedScreen.class.getCanonicalName() + " must be set");
    }
    // Passes the builder itself so the component gets the seeded screen along with the parent.
    return new DaggerAppComponent$FavSavedScreenComponentImpl(this.component, this, (byte) 0);
  }
}
