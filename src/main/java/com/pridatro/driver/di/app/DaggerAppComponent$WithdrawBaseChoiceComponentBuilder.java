/*
 * Creates the WithdrawBaseChoiceScreen's component. DaggerAppComponent keys
 * withdrawBaseChoiceComponentBuilderProvider under WithdrawBaseChoiceScreen.class and makes a new
 * builder per injection. seedInstance stores the screen, and build() checks it before it creates
 * the component from the parent and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoiceScreen;
import com.pridatro.driver.di.screen.impl.cashout.WithdrawBaseChoiceComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the WithdrawBaseChoiceScreen component. The WithdrawBaseChoiceScreen must be seeded before build.
 */
final class DaggerAppComponent$WithdrawBaseChoiceComponentBuilder extends WithdrawBaseChoiceComponent$Builder {
  WithdrawBaseChoiceScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$WithdrawBaseChoiceComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(WithdrawBaseChoiceScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<WithdrawBaseChoiceScreen> build() {
    // Reached if build() runs before seedInstance; nothing is created, and the message names the
    // screen class.
    if (this.screen == null) {
      throw new IllegalStateException(WithdrawBaseChoiceScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$WithdrawBaseChoiceComponentImpl(this.component, this, (byte) 0);
  }
}
