/*
 * Creates the TopUpPaxScreen's component. DaggerAppComponent makes one builder per injection from
 * topUpPaxComponentBuilderProvider, and seedInstance stores the screen. build() adds a default
 * TopUpPaxComponent$TopUpPaxScreenModule, checks the screen, and creates the component from the
 * parent and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen;
import com.pridatro.driver.di.screen.impl.topuppax.TopUpPaxComponent$Builder;
import com.pridatro.driver.di.screen.impl.topuppax.TopUpPaxComponent$TopUpPaxScreenModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the TopUpPaxScreen component. The TopUpPaxScreen must be seeded before build.
 */
final class DaggerAppComponent$TopUpPaxComponentBuilder extends TopUpPaxComponent$Builder {
  TopUpPaxComponent$TopUpPaxScreenModule module;

  TopUpPaxScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$TopUpPaxComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(TopUpPaxScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<TopUpPaxScreen> build() {
    // The default is made before the screen check, so a build() that throws still leaves the
    // module set.
    if (this.module == null) {
      this.module = new TopUpPaxComponent$TopUpPaxScreenModule();
    }
    if (this.screen == null) {
      throw new IllegalStateException(TopUpPaxScreen.class.getCanonicalName() + " must be set");
    }
    // A new component on every call, each built from the same parent.
    return new DaggerAppComponent$TopUpPaxComponentImpl(this.component, this, (byte) 0);
  }
}
