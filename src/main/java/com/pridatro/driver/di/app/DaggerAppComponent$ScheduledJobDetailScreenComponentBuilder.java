/*
 * Builds the component for one ScheduledJobDetailScreen. seedInstance keeps the non-null screen,
 * build requires it to have been set, and the component is then created from the app component
 * alone.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;
import com.pridatro.driver.di.screen.impl.scheduledjob.ScheduledJobDetailScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the ScheduledJobDetailScreen component. The ScheduledJobDetailScreen must be seeded before build.
 */
final class DaggerAppComponent$ScheduledJobDetailScreenComponentBuilder extends ScheduledJobDetailScreenComponent$Builder {
  private ScheduledJobDetailScreen seedInstance;

  final DaggerAppComponent component;

  DaggerAppComponent$ScheduledJobDetailScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(ScheduledJobDetailScreen arg) {
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<ScheduledJobDetailScreen> build() {
    if (this.seedInstance == null) {
      throw new IllegalStateException(ScheduledJobDetailScreen.class.getCanonicalName() + " must be set");
    }
    // Only the app component goes to the implementation; the seeded screen serves here solely as a
    // check that seedInstance was called.
    return new DaggerAppComponent$ScheduledJobDetailScreenComponentImpl(this.component, (byte) 0);
  }
}
