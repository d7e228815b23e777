/*
 * Supplies a LifecycleTransformer for the pooling FTUE receipt fragment. get() pulls the fragment
 * from the injected provider, passes it to the module's lifecycleTransformer method and throws a
 * NullPointerException with the given message if that returns null.
 */
package com.pridatro.driver.di.screen.impl.ftue.pooling;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueReceiptFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoolingFtueReceiptScreenComponent_PoolingFtueReceiptScreenModule_ProvideLifecycleTransformerFactory
    implements dagger.internal.Factory<LifecycleTransformer> {
  /**
   * Resolved again on every get(), so this factory holds no fragment of its own.
   */
  private final Provider<PoolingFtueReceiptFragment> fragmentProvider;

  public PoolingFtueReceiptScreenComponent_PoolingFtueReceiptScreenModule_ProvideLifecycleTransformerFactory(
      Provider<PoolingFtueReceiptFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static PoolingFtueReceiptScreenComponent_PoolingFtueReceiptScreenModule_ProvideLifecycleTransformerFactory create(
      Provider<PoolingFtueReceiptFragment> fragmentProvider) {
    return new PoolingFtueReceiptScreenComponent_PoolingFtueReceiptScreenModule_ProvideLifecycleTransformerFactory(fragmentProvider);
  }

  @Override
  public LifecycleTransformer get() {
    // No instance is kept between calls, so each get() returns whatever the module builds for the
    // fragment current at that moment.
    return Preconditions.checkNotNull(
        PoolingFtueReceiptScreenComponent$PoolingFtueReceiptScreenModule.lifecycleTransformer(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the fragment directly and skips both the provider and the null check, so a null from the
   * module reaches the caller unchanged.
   */
  public static LifecycleTransformer lifecycleTransformer(PoolingFtueReceiptFragment fragment) {
    return PoolingFtueReceiptScreenComponent$PoolingFtueReceiptScreenModule.lifecycleTransformer(fragment);
  }
}
