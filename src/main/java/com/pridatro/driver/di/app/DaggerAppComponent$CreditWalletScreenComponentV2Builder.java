/*
 * Collects the credit wallet screen for a new per-screen component and creates that component once
 * the screen is present.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;
import com.pridatro.driver.di.screen.impl.topup.CreditWalletScreenComponentV2$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the CreditWalletScreenV2 component. The CreditWalletScreenV2 must be seeded before build.
 */
final class DaggerAppComponent$CreditWalletScreenComponentV2Builder extends CreditWalletScreenComponentV2$Builder {
  CreditWalletScreenV2 creditWalletScreenV2;

  final DaggerAppComponent component;

  DaggerAppComponent$CreditWalletScreenComponentV2Builder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(CreditWalletScreenV2 arg) {
    // Rejects null, so the field is either unset or a real screen.
    this.creditWalletScreenV2 = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<CreditWalletScreenV2> build() {
    // Catches a build call made without an earlier seedInstance call.
    if (this.creditWalletScreenV2 == null) {
      throw new IllegalStateException(CreditWalletScreenV2.class.getCanonicalName() + " must be set");
    }
    // Passes the builder itself so the component gets the seeded screen along with the parent.
    return new DaggerAppComponent$CreditWalletScreenComponentV2Impl(this.component, this, (byte) 0);
  }
}
