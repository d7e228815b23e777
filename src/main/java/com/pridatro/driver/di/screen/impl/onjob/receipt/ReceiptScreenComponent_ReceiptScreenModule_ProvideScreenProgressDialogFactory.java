/*
 * Dagger factory for the receipt screen's ScreenProgressDialog, built by the module's
 * provideScreenProgressDialog from the EnhancedReceiptDialogFragment.
 */
package com.pridatro.driver.di.screen.impl.onjob.receipt;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiptScreenComponent_ReceiptScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<EnhancedReceiptDialogFragment> fragmentProvider;

  private ReceiptScreenComponent_ReceiptScreenModule_ProvideScreenProgressDialogFactory(
      Provider<EnhancedReceiptDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // The on-job progress dialog is built from a LifecycleSource, but this one takes the fragment
    // directly. Each get() fetches the fragment anew and rejects a null dialog with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        ReceiptScreenComponent$ReceiptScreenModule.provideScreenProgressDialog(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only way to build the factory. It stores the provider without calling it.
   */
  public static Factory<ScreenProgressDialog> create(
      Provider<EnhancedReceiptDialogFragment> fragmentProvider) {
    return new ReceiptScreenComponent_ReceiptScreenModule_ProvideScreenProgressDialogFactory(fragmentProvider);
  }
}
