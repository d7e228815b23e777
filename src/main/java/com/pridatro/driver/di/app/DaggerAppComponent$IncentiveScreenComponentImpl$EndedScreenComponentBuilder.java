/*
 * Builds the injector for an EndedScreen under the incentive screen component. seedInstance stores
 * the screen, and build requires it, then creates the ended screen component from the parent
 * incentive component and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.incentive.EndedScreen;
import com.pridatro.driver.di.screen.impl.incentive.EndedScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * The incentive component's second provider makes a new one on every get, so builders from it do
 * not share a seeded screen.
 */
final class DaggerAppComponent$IncentiveScreenComponentImpl$EndedScreenComponentBuilder extends EndedScreenComponent$Builder {
  EndedScreen screen;

  final DaggerAppComponent$IncentiveScreenComponentImpl component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$IncentiveScreenComponentImpl$EndedScreenComponentBuilder(DaggerAppComponent$IncentiveScreenComponentImpl component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(EndedScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<EndedScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(EndedScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$IncentiveScreenComponentImpl$EndedScreenComponentImpl(this.component, this, (byte) 0);
  }
}
