/*
 * Supplies a LifecycleTransformer for the auto-pair screen by reading the screen provider and
 * passing the result to the module's static method.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoPairScreenComponent_AutoPairActivityModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<AutoPairScreen> screenProvider;

  @Override
  public LifecycleTransformer get() {
    // Each get returns a new transformer; a null from the module throws NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNull(AutoPairScreenComponent$AutoPairActivityModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private AutoPairScreenComponent_AutoPairActivityModule_ProvideLifecycleTransformerFactory(Provider<AutoPairScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  /**
   * This is the only entry point; the provider is stored here and first read in get.
   */
  public static Factory<LifecycleTransformer> create(Provider<AutoPairScreen> screenProvider) {
    return new AutoPairScreenComponent_AutoPairActivityModule_ProvideLifecycleTransformerFactory(screenProvider);
  }
}
