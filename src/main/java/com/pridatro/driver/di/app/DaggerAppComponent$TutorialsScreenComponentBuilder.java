/*
 * Creates the TutorialsScreen's component for dagger-android. DaggerAppComponent's
 * tutorialsScreenComponentBuilderProvider makes a new builder per injection, and seedInstance
 * stores the screen. build() supplies a default TutorialsScreenComponent$TutorialsScreenModule
 * when none is set, checks the screen, and creates the component from the parent and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsScreen;
import com.pridatro.driver.di.screen.impl.support.tutorial.TutorialsScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.support.tutorial.TutorialsScreenComponent$TutorialsScreenModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the TutorialsScreen component. The TutorialsScreen must be seeded before build.
 */
final class DaggerAppComponent$TutorialsScreenComponentBuilder extends TutorialsScreenComponent$Builder {
  /**
   * Null until build() assigns a new module; a module set beforehand is left in place.
   */
  TutorialsScreenComponent$TutorialsScreenModule module;

  TutorialsScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$TutorialsScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(TutorialsScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<TutorialsScreen> build() {
    if (this.module == null) {
      this.module = new TutorialsScreenComponent$TutorialsScreenModule();
    }
    if (this.screen == null) {
      throw new IllegalStateException(TutorialsScreen.class.getCanonicalName() + " must be set");
    }
    // Every call produces a separate component.
    return new DaggerAppComponent$TutorialsScreenComponentImpl(this.component, this, (byte) 0);
  }
}
