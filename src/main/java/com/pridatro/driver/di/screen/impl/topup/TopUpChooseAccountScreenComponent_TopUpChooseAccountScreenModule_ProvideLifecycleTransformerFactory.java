/*
 * Supplies a LifecycleTransformer for the top-up account chooser through Dagger's Factory
 * interface. It resolves the screen on each get() and passes it to the module's
 * provideLifecycleTransformer.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<TopUpChooseAccountScreen> screenProvider;

  /**
   * Reached only through create.
   */
  private TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideLifecycleTransformerFactory(
      Provider<TopUpChooseAccountScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // Since the module uses new, each call yields a separate transformer tied to the resolved
    // screen; a null result would throw a NullPointerException.
    return Preconditions.checkNotNull(TopUpChooseAccountScreenComponent$TopUpChooseAccountScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(
      Provider<TopUpChooseAccountScreen> screenProvider) {
    return new TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideLifecycleTransformerFactory(screenProvider);
  }
}
