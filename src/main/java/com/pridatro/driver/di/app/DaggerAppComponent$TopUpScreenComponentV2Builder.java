/*
 * Creates the TopUpScreenV2's component. DaggerAppComponent makes a new builder per injection, and
 * seedInstance stores the screen. build() creates DaggerAppComponent$TopUpScreenComponentV2Impl
 * from the parent and this builder once the screen is set.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpScreenV2;
import com.pridatro.driver.di.screen.impl.topup.TopUpScreenComponentV2$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the TopUpScreenV2 component. The TopUpScreenV2 must be seeded before build.
 */
final class DaggerAppComponent$TopUpScreenComponentV2Builder extends TopUpScreenComponentV2$Builder {
  TopUpScreenV2 screen;

  final DaggerAppComponent component;

  /**
   * Called from topUpScreenComponentV2BuilderProvider with the parent component, which is all the
   * builder keeps besides the screen.
   */
  DaggerAppComponent$TopUpScreenComponentV2Builder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(TopUpScreenV2 arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<TopUpScreenV2> build() {
    if (this.screen == null) {
      throw new IllegalStateException(TopUpScreenV2.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$TopUpScreenComponentV2Impl(this.component, this, (byte) 0);
  }
}
