/*
 * Creates the WalletScreenV2's component for dagger-android. The parent makes one builder per
 * injection from walletScreenComponentV2BuilderProvider, and seedInstance stores the screen.
 * build() requires it before it creates DaggerAppComponent$WalletScreenComponentV2Impl from the
 * parent and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.di.screen.impl.wallet.WalletScreenComponentV2$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the WalletScreenV2 component. The WalletScreenV2 must be seeded before build.
 */
final class DaggerAppComponent$WalletScreenComponentV2Builder extends WalletScreenComponentV2$Builder {
  WalletScreenV2 screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$WalletScreenComponentV2Builder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(WalletScreenV2 arg) {
    // A null screen fails here with NullPointerException.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<WalletScreenV2> build() {
    if (this.screen == null) {
      throw new IllegalStateException(WalletScreenV2.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$WalletScreenComponentV2Impl(this.component, this, (byte) 0);
  }
}
