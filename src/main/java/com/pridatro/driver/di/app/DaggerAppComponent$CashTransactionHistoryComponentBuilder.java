/*
 * Gathers the CashTransactionHistoryScreen before its component is built. seedInstance must
 * precede build; otherwise build throws IllegalStateException with the screen's class name.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;
import com.pridatro.driver.di.screen.impl.history.cash.CashTransactionHistoryComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the CashTransactionHistoryScreen component. The CashTransactionHistoryScreen must be seeded before build.
 */
final class DaggerAppComponent$CashTransactionHistoryComponentBuilder extends CashTransactionHistoryComponent$Builder {
  /**
   * Null until seeded; the component reads it during its constructor.
   */
  CashTransactionHistoryScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$CashTransactionHistoryComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(CashTransactionHistoryScreen arg) {
    // A null argument fails here through Preconditions, so screen is never set back to null once
    // seeded.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<CashTransactionHistoryScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(CashTransactionHistoryScreen.class.getCanonicalName() + " must be set");
    }
    // The component takes the builder, not the screen, and copies the screen once while wiring.
    return new DaggerAppComponent$CashTransactionHistoryComponentImpl(this.component, this, (byte) 0);
  }
}
