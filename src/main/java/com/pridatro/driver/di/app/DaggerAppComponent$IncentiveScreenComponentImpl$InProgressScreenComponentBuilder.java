/*
 * Builds the injector for an InProgressScreen under the incentive screen component. seedInstance
 * keeps the screen, and build refuses to continue without it, then creates the component from the
 * parent incentive component and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.incentive.InProgressScreen;
import com.pridatro.driver.di.screen.impl.incentive.InProgressScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Each get on the incentive component's first provider makes a new instance, so screens seeded
 * through those builders stay separate.
 */
final class DaggerAppComponent$IncentiveScreenComponentImpl$InProgressScreenComponentBuilder extends InProgressScreenComponent$Builder {
  InProgressScreen screen;

  final DaggerAppComponent$IncentiveScreenComponentImpl component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$IncentiveScreenComponentImpl$InProgressScreenComponentBuilder(DaggerAppComponent$IncentiveScreenComponentImpl component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(InProgressScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<InProgressScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(InProgressScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$IncentiveScreenComponentImpl$InProgressScreenComponentImpl(this.component, this, (byte) 0);
  }
}
