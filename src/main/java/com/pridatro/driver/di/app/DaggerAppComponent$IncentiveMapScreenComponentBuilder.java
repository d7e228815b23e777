/*
 * Creates the component that injects an IncentiveMapScreen under the app component. seedInstance
 * is the only way the screen gets in, and build checks it before constructing the component from
 * the app component and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveMapScreen;
import com.pridatro.driver.di.screen.impl.incentive.detail.IncentiveMapScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the IncentiveMapScreen component. The IncentiveMapScreen must be seeded before build.
 */
final class DaggerAppComponent$IncentiveMapScreenComponentBuilder extends IncentiveMapScreenComponent$Builder {
  IncentiveMapScreen seedInstance;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$IncentiveMapScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    // Only the parent reference is set here; the screen field starts null, so build fails until
    // seedInstance is called.
    this.component = component;
  }

  @Override
  public final void seedInstance(IncentiveMapScreen arg) {
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<IncentiveMapScreen> build() {
    if (this.seedInstance == null) {
      throw new IllegalStateException(IncentiveMapScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$IncentiveMapScreenComponentImpl(this.component, this, (byte) 0);
  }
}
