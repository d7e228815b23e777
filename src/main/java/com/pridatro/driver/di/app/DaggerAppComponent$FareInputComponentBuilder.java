/*
 * Requires a fare input dialog to be seeded and then creates its component from the parent alone.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog;
import com.pridatro.driver.di.screen.impl.onjob.receipt.FareInputComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the FareInputDialog component. The dialog must be seeded before build; the
 * component itself needs only app-level bindings.
 */
final class DaggerAppComponent$FareInputComponentBuilder extends FareInputComponent$Builder {
  /**
   * Kept only to enforce that seedInstance ran, since build does not pass it on.
   */
  private FareInputDialog seedInstance;

  final DaggerAppComponent component;

  DaggerAppComponent$FareInputComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(FareInputDialog arg) {
    // A null argument fails immediately.
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<FareInputDialog> build() {
    // Throws when no dialog was seeded.
    if (this.seedInstance == null) {
      throw new IllegalStateException(FareInputDialog.class.getCanonicalName() + " must be set");
    }
    // Only the parent component goes to the new component, not the seeded dialog.
    return new DaggerAppComponent$FareInputComponentImpl(this.component, (byte) 0);
  }
}
