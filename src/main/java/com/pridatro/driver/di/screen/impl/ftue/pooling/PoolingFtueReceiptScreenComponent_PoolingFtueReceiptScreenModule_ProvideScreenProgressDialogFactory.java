/*
 * Supplies a ScreenProgressDialog for the pooling FTUE receipt fragment. It resolves the fragment
 * through a provider on each get() and passes it to the module's progressDialog method, rejecting
 * a null result.
 */
package com.pridatro.driver.di.screen.impl.ftue.pooling;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueReceiptFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoolingFtueReceiptScreenComponent_PoolingFtueReceiptScreenModule_ProvideScreenProgressDialogFactory
    implements dagger.internal.Factory<ScreenProgressDialog> {
  private Provider<PoolingFtueReceiptFragment> fragmentProvider;

  public PoolingFtueReceiptScreenComponent_PoolingFtueReceiptScreenModule_ProvideScreenProgressDialogFactory(
      Provider<PoolingFtueReceiptFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // The fragment is fetched at call time rather than at construction, so the dialog is built for
    // whichever fragment the provider yields then.
    return Preconditions.checkNotNull(
        PoolingFtueReceiptScreenComponent$PoolingFtueReceiptScreenModule.progressDialog(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Direct path to the same module method, with no provider and no null check.
   */
  public static ScreenProgressDialog screenProgressDialog(PoolingFtueReceiptFragment fragment) {
    return PoolingFtueReceiptScreenComponent$PoolingFtueReceiptScreenModule.progressDialog(fragment);
  }
}
