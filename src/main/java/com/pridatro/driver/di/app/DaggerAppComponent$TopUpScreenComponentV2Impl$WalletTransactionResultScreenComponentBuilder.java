/*
 * Builds a WalletTransactionResultScreen component as a child of a TopUpScreenComponentV2Impl
 * rather than of DaggerAppComponent. That parent's $1 provider makes a new builder on each get().
 * After seedInstance, build() checks that the screen was given and creates the child component
 * from the parent.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletTransactionResultScreen;
import com.pridatro.driver.di.screen.impl.wallet.WalletTransactionResultScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder of the result dialog's component under TopUpScreenV2's component.
 */
final class DaggerAppComponent$TopUpScreenComponentV2Impl$WalletTransactionResultScreenComponentBuilder extends WalletTransactionResultScreenComponent$Builder {
  final DaggerAppComponent$TopUpScreenComponentV2Impl parent;

  WalletTransactionResultScreen seedInstance;

  DaggerAppComponent$TopUpScreenComponentV2Impl$WalletTransactionResultScreenComponentBuilder(DaggerAppComponent$TopUpScreenComponentV2Impl parent) {
    this.parent = parent;
  }

  @Override
  public final void seedInstance(WalletTransactionResultScreen arg) {
    // A null screen fails here with NullPointerException, and a repeat call replaces the stored
    // screen.
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<WalletTransactionResultScreen> build() {
    if (this.seedInstance == null) {
      throw new IllegalStateException(WalletTransactionResultScreen.class.getCanonicalName() + " must be set");
    }
    // The new component is given the parent only, not this builder or the seeded screen.
    return new DaggerAppComponent$TopUpScreenComponentV2Impl$WalletTransactionResultScreenComponentImpl(this.parent, (byte) 0);
  }
}
