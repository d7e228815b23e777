/*
 * Holds the CashOutChooseAccountScreen for one component build. seedInstance rejects null via
 * Preconditions, and build throws IllegalStateException naming the screen class when nothing was
 * seeded.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountScreen;
import com.pridatro.driver.di.screen.impl.cashout.CashOutChooseAccountScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the CashOutChooseAccountScreen component. The CashOutChooseAccountScreen must be seeded before build.
 */
final class DaggerAppComponent$CashOutChooseAccountScreenComponentBuilder extends CashOutChooseAccountScreenComponent$Builder {
  /**
   * Left null until seedInstance runs; the component constructor reads it through this builder.
   */
  CashOutChooseAccountScreen screen;

  final DaggerAppComponent component;

  DaggerAppComponent$CashOutChooseAccountScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(CashOutChooseAccountScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<CashOutChooseAccountScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(CashOutChooseAccountScreen.class.getCanonicalName() + " must be set");
    }
    // The builder is handed over whole, and the component copies screen out of it once, in its
    // constructor.
    return new DaggerAppComponent$CashOutChooseAccountScreenComponentImpl(this.component, this, (byte) 0);
  }
}
