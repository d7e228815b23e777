/*
 * Collects the help screen for a new per-screen component and creates that component once the
 * screen is present.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreen;
import com.pridatro.driver.di.screen.impl.support.help.HelpScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the HelpScreen component. The HelpScreen must be seeded before build.
 */
final class DaggerAppComponent$HelpScreenComponentBuilder extends HelpScreenComponent$Builder {
  /**
   * Holds the seeded screen, which is either unset or non-null.
   */
  HelpScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$HelpScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(HelpScreen arg) {
    // Rejects null, so a missing screen means seedInstance was skipped.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<HelpScreen> build() {
    // Reached when seedInstance was never called.
    if (this.screen == null) {
      throw new IllegalStateException(HelpScreen.class.getCanonicalName() + " must be set");
    }
    // Passes the builder itself so the component gets the seeded screen along with the parent.
    return new DaggerAppComponent$HelpScreenComponentImpl(this.component, this, (byte) 0);
  }
}
