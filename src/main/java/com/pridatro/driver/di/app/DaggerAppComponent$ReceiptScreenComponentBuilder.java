/*
 * Builds the component for one EnhancedReceiptDialogFragment. seedInstance keeps the non-null
 * fragment, and build checks that it was kept, then passes the fragment itself, rather than this
 * builder, to DaggerAppComponent$ReceiptScreenComponentImpl.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.di.screen.impl.onjob.receipt.ReceiptScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the EnhancedReceiptDialogFragment component. The fragment must be seeded before
 * build.
 */
final class DaggerAppComponent$ReceiptScreenComponentBuilder extends ReceiptScreenComponent$Builder {
  private EnhancedReceiptDialogFragment seedInstance;

  final DaggerAppComponent component;

  /**
   * The byte argument is ignored; only the app component is stored for build to pass on.
   */
  DaggerAppComponent$ReceiptScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(EnhancedReceiptDialogFragment arg) {
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<EnhancedReceiptDialogFragment> build() {
    // Null only if seedInstance was never called, since Preconditions rejects null there.
    if (this.seedInstance == null) {
      throw new IllegalStateException(EnhancedReceiptDialogFragment.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$ReceiptScreenComponentImpl(this.component, this.seedInstance, (byte) 0);
  }
}
