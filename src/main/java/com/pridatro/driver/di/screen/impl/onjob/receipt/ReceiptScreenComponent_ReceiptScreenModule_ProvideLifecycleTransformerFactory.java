/*
 * Dagger factory for the receipt screen's LifecycleTransformer, obtained by handing the
 * EnhancedReceiptDialogFragment from its provider to the module's provideLifecycleTransformer.
 */
package com.pridatro.driver.di.screen.impl.onjob.receipt;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiptScreenComponent_ReceiptScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<EnhancedReceiptDialogFragment> fragmentProvider;

  private ReceiptScreenComponent_ReceiptScreenModule_ProvideLifecycleTransformerFactory(
      Provider<EnhancedReceiptDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // The fragment is looked up on each get(), not when the factory is built, so create() may run
    // before the fragment provider can yield one. A null transformer throws a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        ReceiptScreenComponent$ReceiptScreenModule.provideLifecycleTransformer(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(
      Provider<EnhancedReceiptDialogFragment> fragmentProvider) {
    return new ReceiptScreenComponent_ReceiptScreenModule_ProvideLifecycleTransformerFactory(fragmentProvider);
  }
}
