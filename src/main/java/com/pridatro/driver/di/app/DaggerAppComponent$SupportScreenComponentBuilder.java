/*
 * Creates the SupportScreen's component. A new builder comes from DaggerAppComponent's
 * supportScreenComponentBuilderProvider on each injection, and seedInstance stores the screen.
 * build() fills in a default SupportScreenComponent$SupportScreenModule, checks that the screen
 * was given, and builds the component from the parent and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.support.support.SupportScreen;
import com.pridatro.driver.di.screen.impl.support.support.SupportScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.support.support.SupportScreenComponent$SupportScreenModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the SupportScreen component. The SupportScreen must be seeded before build.
 */
final class DaggerAppComponent$SupportScreenComponentBuilder extends SupportScreenComponent$Builder {
  /**
   * Null unless set before build(), which then creates a default module.
   */
  SupportScreenComponent$SupportScreenModule module;

  SupportScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$SupportScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(SupportScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<SupportScreen> build() {
    if (this.module == null) {
      this.module = new SupportScreenComponent$SupportScreenModule();
    }
    if (this.screen == null) {
      throw new IllegalStateException(SupportScreen.class.getCanonicalName() + " must be set");
    }
    // Each call yields a separate component, even for the same seeded screen.
    return new DaggerAppComponent$SupportScreenComponentImpl(this.component, this, (byte) 0);
  }
}
