/*
 * Supplies a LifecycleTransformer for the pax top-up screen. get() resolves the TopUpPaxScreen
 * from its Provider and passes it to the module's static provideLifecycleTransformer, which builds
 * a new transformer per call. The module instance is stored at construction, but because the
 * provide method is static, get() reaches it through the class.
 */
package com.pridatro.driver.di.screen.impl.topuppax;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpPaxComponent_TopUpPaxScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final TopUpPaxComponent$TopUpPaxScreenModule module;

  private final Provider<TopUpPaxScreen> screenProvider;

  private TopUpPaxComponent_TopUpPaxScreenModule_ProvideLifecycleTransformerFactory(
      TopUpPaxComponent$TopUpPaxScreenModule module, Provider<TopUpPaxScreen> screenProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // Non-null is enforced: a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(TopUpPaxComponent$TopUpPaxScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(
      TopUpPaxComponent$TopUpPaxScreenModule module,
      Provider<TopUpPaxScreen> screenProvider) {
    return new TopUpPaxComponent_TopUpPaxScreenModule_ProvideLifecycleTransformerFactory(module, screenProvider);
  }
}
