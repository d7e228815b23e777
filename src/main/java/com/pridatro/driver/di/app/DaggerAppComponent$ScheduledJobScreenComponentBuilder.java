/*
 * Builds the component for one ScheduledJobScreen. seedInstance stores a non-null screen, and
 * build refuses to run without it, then creates the implementation from the app component only.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobScreen;
import com.pridatro.driver.di.screen.impl.scheduledjob.ScheduledJobScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the ScheduledJobScreen component. The ScheduledJobScreen must be seeded before build.
 */
final class DaggerAppComponent$ScheduledJobScreenComponentBuilder extends ScheduledJobScreenComponent$Builder {
  private ScheduledJobScreen seedInstance;

  final DaggerAppComponent component;

  /**
   * The byte argument is not stored.
   */
  DaggerAppComponent$ScheduledJobScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(ScheduledJobScreen arg) {
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<ScheduledJobScreen> build() {
    if (this.seedInstance == null) {
      throw new IllegalStateException(ScheduledJobScreen.class.getCanonicalName() + " must be set");
    }
    // The seeded screen is not passed on; the implementation needs nothing but the app component.
    return new DaggerAppComponent$ScheduledJobScreenComponentImpl(this.component, (byte) 0);
  }
}
