/*
 * Stores the CashTransactionResultScreen used to seed a new screen component, and creates that
 * component on build. A null seed, or a build without any seed, fails with an exception.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultScreen;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionResultScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the CashTransactionResultScreen component. The CashTransactionResultScreen must be seeded before build.
 */
final class DaggerAppComponent$CashTransactionResultScreenComponentBuilder extends CashTransactionResultScreenComponent$Builder {
  /**
   * Null until seedInstance runs; build treats null as not seeded.
   */
  CashTransactionResultScreen screen;

  final DaggerAppComponent component;

  DaggerAppComponent$CashTransactionResultScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(CashTransactionResultScreen arg) {
    // Preconditions rejects a null argument here, so a seeded screen is never reset to null.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<CashTransactionResultScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(CashTransactionResultScreen.class.getCanonicalName() + " must be set");
    }
    // Passes this builder, rather than the screen itself, to the component constructor, along with
    // the parent component.
    return new DaggerAppComponent$CashTransactionResultScreenComponentImpl(this.component, this, (byte) 0);
  }
}
