/*
 * Wraps provideLifecycleTransformer as a Dagger Factory for the result screen. create() stores the
 * screen Provider, and each get() resolves the screen and returns a newly built
 * LifecycleTransformer for it.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<CashTransactionResultScreen> screenProvider;

  private CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideLifecycleTransformerFactory(
      Provider<CashTransactionResultScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public final LifecycleTransformer get() {
    // Every call produces a separate transformer, because the module method uses new. A null from
    // the module would raise a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(CashTransactionResultScreenComponent$CashTransactionScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(
      Provider<CashTransactionResultScreen> screenProvider) {
    return new CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideLifecycleTransformerFactory(screenProvider);
  }
}
