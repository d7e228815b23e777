/*
 * Creates the TransactionHistoryScreen's component. DaggerAppComponent keys
 * txHistoryComponentBuilderProvider under TransactionHistoryScreen.class and makes a new builder
 * per injection. seedInstance stores the screen, and build() checks it before it creates
 * DaggerAppComponent$TxHistoryComponentImpl from the parent and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryScreen;
import com.pridatro.driver.di.screen.impl.history.tx.TxHistoryComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the TransactionHistoryScreen component. The TransactionHistoryScreen must be seeded before build.
 */
final class DaggerAppComponent$TxHistoryComponentBuilder extends TxHistoryComponent$Builder {
  TransactionHistoryScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$TxHistoryComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(TransactionHistoryScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<TransactionHistoryScreen> build() {
    // Calling build() before seedInstance ends here with IllegalStateException, and no component
    // is made.
    if (this.screen == null) {
      throw new IllegalStateException(TransactionHistoryScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$TxHistoryComponentImpl(this.component, this, (byte) 0);
  }
}
