/*
 * Prepares the injector for a HomeDashboardFragment inside the home screen component, not directly
 * under the app component. seedInstance records the fragment, and build refuses to go on without
 * it. It then creates the dashboard component from the parent home screen component and this
 * builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard.HomeDashboardFragment;
import com.pridatro.driver.di.screen.impl.home.HomeDashboardScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the dashboard fragment's component under the home screen's. The fragment must be
 * seeded before build.
 */
final class DaggerAppComponent$HomeScreenComponentImpl$HomeDashboardScreenComponentBuilder extends HomeDashboardScreenComponent$Builder {
  HomeDashboardFragment homeDashboardFragment;

  /**
   * The parent home screen component is fixed at construction, so every dashboard component from
   * this builder shares the same parent.
   */
  final DaggerAppComponent$HomeScreenComponentImpl homeScreenComponent;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$HomeScreenComponentImpl$HomeDashboardScreenComponentBuilder(DaggerAppComponent$HomeScreenComponentImpl homeScreenComponent, byte unused) {
    this.homeScreenComponent = homeScreenComponent;
  }

  @Override
  public final void seedInstance(HomeDashboardFragment arg) {
    // Null is rejected with NullPointerException, and the previous fragment is kept.
    this.homeDashboardFragment = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<HomeDashboardFragment> build() {
    if (this.homeDashboardFragment == null) {
      throw new IllegalStateException(HomeDashboardFragment.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$HomeScreenComponentImpl$HomeDashboardScreenComponentImpl(this.homeScreenComponent, this, (byte) 0);
  }
}
