/*
 * Holds the AssignmentTutorialScreen to inject. On build, it creates
 * DaggerAppComponent$AssignmentTutorialScreenComponentImpl from the parent DaggerAppComponent and
 * this builder. seedInstance must run first with a non-null screen, because build refuses to go on
 * otherwise.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen;
import com.pridatro.driver.di.screen.impl.ftue.assignment.AssignmentTutorialScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the AssignmentTutorialScreen component. The AssignmentTutorialScreen must be seeded before build.
 */
final class DaggerAppComponent$AssignmentTutorialScreenComponentBuilder extends AssignmentTutorialScreenComponent$Builder {
  AssignmentTutorialScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$AssignmentTutorialScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(AssignmentTutorialScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<AssignmentTutorialScreen> build() {
    // Without a seeded screen, build fails at once with an IllegalStateException that names the
    // screen class, rather than returning an injector with nothing to read.
    if (this.screen == null) {
      throw new IllegalStateException(AssignmentTutorialScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$AssignmentTutorialScreenComponentImpl(this.component, this, (byte) 0);
  }
}
