/*
 * Collects the PoolingFtueScreen instance for a pooling tutorial screen component and turns it
 * into that component. seedInstance stores the screen, and build hands this builder, not just the
 * screen, to DaggerAppComponent$PoolingFtueScreenComponentImpl, which reads the screen field from
 * it.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueScreen;
import com.pridatro.driver.di.screen.impl.ftue.pooling.PoolingFtueScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the PoolingFtueScreen component. The screen must be seeded before build.
 */
final class DaggerAppComponent$PoolingFtueScreenComponentBuilder extends PoolingFtueScreenComponent$Builder {
  PoolingFtueScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$PoolingFtueScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(PoolingFtueScreen arg) {
    // A null argument fails here with Preconditions' exception, so screen stays null only when
    // seedInstance was never called.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<PoolingFtueScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(PoolingFtueScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$PoolingFtueScreenComponentImpl(this.component, this, (byte) 0);
  }
}
