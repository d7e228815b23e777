/*
 * Creates the WalletAddAccountDetailScreen's component. DaggerAppComponent's activity map keys
 * this builder's provider under WalletAddAccountDetailScreen.class, and a new builder is made per
 * injection. seedInstance stores the screen, and build() requires it before it creates
 * DaggerAppComponent$WalletAddAccountDetailcreenComponentImpl from the parent and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountDetailScreen;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountDetailcreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the WalletAddAccountDetailScreen component. The WalletAddAccountDetailScreen must be seeded before build.
 */
final class DaggerAppComponent$WalletAddAccountDetailcreenComponentBuilder extends WalletAddAccountDetailcreenComponent$Builder {
  WalletAddAccountDetailScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$WalletAddAccountDetailcreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(WalletAddAccountDetailScreen arg) {
    // checkNotNull returns its argument, so the field is only ever set to a non-null screen.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<WalletAddAccountDetailScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(WalletAddAccountDetailScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$WalletAddAccountDetailcreenComponentImpl(this.component, this, (byte) 0);
  }
}
