/*
 * Collects the ScorecardDetailScreen for a scorecard detail component. seedInstance keeps a
 * non-null screen, and build checks that it was set, then passes this builder to
 * DaggerAppComponent$ScorecardDetailComponentImpl, which reads its screen field.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailScreen;
import com.pridatro.driver.di.screen.impl.incentive.detail.ScorecardDetailComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$ScorecardDetailComponentBuilder extends ScorecardDetailComponent$Builder {
  /**
   * Package-visible so the implementation's constructor can read it; null until seedInstance
   * succeeds.
   */
  ScorecardDetailScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$ScorecardDetailComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(ScorecardDetailScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<ScorecardDetailScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(ScorecardDetailScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$ScorecardDetailComponentImpl(this.component, this, (byte) 0);
  }
}
