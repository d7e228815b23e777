/*
 * Collects the debug screen for a new per-screen component and creates the component only after
 * that screen has been seeded.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.debug.DebugScreen;
import com.pridatro.driver.di.screen.impl.debug.DebugScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the DebugScreen component. The DebugScreen must be seeded before build.
 */
final class DaggerAppComponent$DebugScreenComponentBuilder extends DebugScreenComponent$Builder {
  /**
   * Set only through seedInstance and checked by build before the builder is handed to the
   * component.
   */
  DebugScreen debugScreen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$DebugScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(DebugScreen arg) {
    // A null argument fails immediately instead of leaving the field unset.
    this.debugScreen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<DebugScreen> build() {
    // Reached when seedInstance was never called.
    if (this.debugScreen == null) {
      throw new IllegalStateException(DebugScreen.class.getCanonicalName() + " must be set");
    }
    // The component receives both the parent and this builder.
    return new DaggerAppComponent$DebugScreenComponentImpl(this.component, this, (byte) 0);
  }
}
