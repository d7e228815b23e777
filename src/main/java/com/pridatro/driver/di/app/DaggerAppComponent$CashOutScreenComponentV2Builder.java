/*
 * Collects the CashOutScreenV2 to be injected and builds its component. A null seed, or a build
 * without any seed, throws.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2;
import com.pridatro.driver.di.screen.impl.cashout.CashOutScreenComponentV2$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the CashOutScreenV2 component. The CashOutScreenV2 must be seeded before build.
 */
final class DaggerAppComponent$CashOutScreenComponentV2Builder extends CashOutScreenComponentV2$Builder {
  /**
   * Null until seedInstance is called; build uses null as the not-seeded signal.
   */
  CashOutScreenV2 screen;

  final DaggerAppComponent component;

  DaggerAppComponent$CashOutScreenComponentV2Builder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(CashOutScreenV2 arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<CashOutScreenV2> build() {
    if (this.screen == null) {
      throw new IllegalStateException(CashOutScreenV2.class.getCanonicalName() + " must be set");
    }
    // Hands this builder to the component, which reads screen once while wiring its providers.
    return new DaggerAppComponent$CashOutScreenComponentV2Impl(this.component, this, (byte) 0);
  }
}
