/*
 * Prepares the injector for a HomeScreen under the app component: seedInstance records the screen,
 * and build requires it before creating the home screen component from the app component and this
 * builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the HomeScreen component. The HomeScreen must be seeded before build.
 */
final class DaggerAppComponent$HomeScreenComponentBuilder extends HomeScreenComponent$Builder {
  /**
   * Holds the screen from seedInstance; build treats null as not seeded.
   */
  HomeScreen seedInstance;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$HomeScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(HomeScreen arg) {
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<HomeScreen> build() {
    if (this.seedInstance == null) {
      throw new IllegalStateException(HomeScreen.class.getCanonicalName() + " must be set");
    }
    // Each call creates a separate component, and the builder itself is not reset.
    return new DaggerAppComponent$HomeScreenComponentImpl(this.component, this, (byte) 0);
  }
}
