/*
 * Creates the WalletAddAccountListScreen's component. DaggerAppComponent keys
 * walletAddAccountListScreenComponentBuilderProvider under WalletAddAccountListScreen.class and
 * makes a new builder per injection. seedInstance stores the screen, and build() checks it before
 * it creates the component from the parent and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountListScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the WalletAddAccountListScreen component. The WalletAddAccountListScreen must be seeded before build.
 */
final class DaggerAppComponent$WalletAddAccountListScreenComponentBuilder extends WalletAddAccountListScreenComponent$Builder {
  WalletAddAccountListScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$WalletAddAccountListScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(WalletAddAccountListScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<WalletAddAccountListScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(WalletAddAccountListScreen.class.getCanonicalName() + " must be set");
    }
    // Each call gives a new component, so repeated builds from one builder do not share component
    // state.
    return new DaggerAppComponent$WalletAddAccountListScreenComponentImpl(this.component, this, (byte) 0);
  }
}
