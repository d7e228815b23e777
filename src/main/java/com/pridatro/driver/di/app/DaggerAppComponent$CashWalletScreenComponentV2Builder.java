/*
 * Collects the cash wallet screen for a new per-screen component and creates the component once
 * that screen has been given.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the CashWalletScreenV2 component. The CashWalletScreenV2 must be seeded before build.
 */
final class DaggerAppComponent$CashWalletScreenComponentV2Builder extends CashWalletScreenComponentV2$Builder {
  CashWalletScreenV2 screen;

  final DaggerAppComponent component;

  DaggerAppComponent$CashWalletScreenComponentV2Builder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(CashWalletScreenV2 arg) {
    // A null argument fails here rather than surfacing later in build.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<CashWalletScreenV2> build() {
    // Reached when seedInstance was never called.
    if (this.screen == null) {
      throw new IllegalStateException(CashWalletScreenV2.class.getCanonicalName() + " must be set");
    }
    // The component receives this builder, which carries the seeded screen.
    return new DaggerAppComponent$CashWalletScreenComponentV2Impl(this.component, this, (byte) 0);
  }
}
