/*
 * Creates the IncentivesScreen component under the app component. After seedInstance stores the
 * screen, build checks it and constructs the component from the app component and this builder.
 * That component is, in turn, the parent that the in-progress and ended screen builders point to.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.incentive.IncentivesScreen;
import com.pridatro.driver.di.screen.impl.incentive.IncentiveScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the IncentivesScreen component. The IncentivesScreen must be seeded before build.
 */
final class DaggerAppComponent$IncentiveScreenComponentBuilder extends IncentiveScreenComponent$Builder {
  IncentivesScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$IncentiveScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(IncentivesScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<IncentivesScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(IncentivesScreen.class.getCanonicalName() + " must be set");
    }
    // Each call creates a new component, and every one of them is tied to this same builder.
    return new DaggerAppComponent$IncentiveScreenComponentImpl(this.component, this, (byte) 0);
  }
}
