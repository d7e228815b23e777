/*
 * Collects the review screen that a new per-screen component needs and creates that component once
 * the screen is present.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewScreen;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionReviewScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the CashTransactionReviewScreen component. The CashTransactionReviewScreen must be seeded before build.
 */
final class DaggerAppComponent$CashTransactionReviewScreenComponentBuilder extends CashTransactionReviewScreenComponent$Builder {
  CashTransactionReviewScreen screen;

  final DaggerAppComponent component;

  DaggerAppComponent$CashTransactionReviewScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(CashTransactionReviewScreen arg) {
    // Null is rejected here, so the field is either unset or a real screen.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<CashTransactionReviewScreen> build() {
    // Covers a build call made without any earlier seedInstance call.
    if (this.screen == null) {
      throw new IllegalStateException(CashTransactionReviewScreen.class.getCanonicalName() + " must be set");
    }
    // Passes the builder itself so the component can read the seeded screen from the screen field.
    return new DaggerAppComponent$CashTransactionReviewScreenComponentImpl(this.component, this, (byte) 0);
  }
}
