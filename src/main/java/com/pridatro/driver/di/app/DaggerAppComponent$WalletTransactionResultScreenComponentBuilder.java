/*
 * Builds the app-level component for a WalletTransactionResultScreen. DaggerAppComponent puts this
 * builder's provider in its support-fragment map, so dagger-android reaches it when such a
 * fragment is injected through the application's support-fragment injector. seedInstance must come
 * before build().
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletTransactionResultScreen;
import com.pridatro.driver.di.screen.impl.wallet.WalletTransactionResultScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * App-level builder of the result dialog's component, for screens whose graph has no child builder
 * of their own (the cash-out screen).
 */
final class DaggerAppComponent$WalletTransactionResultScreenComponentBuilder extends WalletTransactionResultScreenComponent$Builder {
  WalletTransactionResultScreen seedInstance;

  final DaggerAppComponent component;

  DaggerAppComponent$WalletTransactionResultScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    // Keeps the app component, which build() passes on as the new component's only source.
    this.component = component;
  }

  @Override
  public final void seedInstance(WalletTransactionResultScreen arg) {
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<WalletTransactionResultScreen> build() {
    if (this.seedInstance == null) {
      throw new IllegalStateException(WalletTransactionResultScreen.class.getCanonicalName() + " must be set");
    }
    // Unlike the TopUpScreenV2 child builder, this gives the new component the app component
    // itself.
    return new DaggerAppComponent$WalletTransactionResultScreenComponentImpl(this.component, (byte) 0);
  }
}
