/*
 * Turns a seeded HistoryScreen into its injector: seedInstance stores the screen, and build checks
 * that it is present before creating the component from both the app component and this builder,
 * through which the component reads the screen.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.history.job.v2.HistoryScreen;
import com.pridatro.driver.di.screen.impl.history.job.HistoryScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the HistoryScreen component. The HistoryScreen must be seeded before build.
 */
final class DaggerAppComponent$HistoryScreenComponentBuilder extends HistoryScreenComponent$Builder {
  HistoryScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$HistoryScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(HistoryScreen arg) {
    // A null argument makes checkNotNull throw NullPointerException, which leaves any earlier
    // screen stored; a second call overwrites the first.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<HistoryScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(HistoryScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$HistoryScreenComponentImpl(this.component, this, (byte) 0);
  }
}
