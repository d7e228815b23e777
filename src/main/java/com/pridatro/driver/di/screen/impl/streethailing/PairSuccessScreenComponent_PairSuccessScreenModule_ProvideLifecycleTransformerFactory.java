/*
 * Supplies the PairSuccessScreen's LifecycleTransformer to Dagger. create() wraps a screen
 * provider in a Factory, and each get() resolves the screen and hands it to the module's static
 * provideLifecycleTransformer.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.grabnow.PairSuccessScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PairSuccessScreenComponent_PairSuccessScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final PairSuccessScreenComponent$PairSuccessScreenModule module;

  private final Provider<PairSuccessScreen> screenProvider;

  private PairSuccessScreenComponent_PairSuccessScreenModule_ProvideLifecycleTransformerFactory(
      PairSuccessScreenComponent$PairSuccessScreenModule module,
      Provider<PairSuccessScreen> screenProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // Nothing is cached, so every call asks the provider for the screen again and returns what the
    // module builds. A null result makes Preconditions.checkNotNull throw a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(PairSuccessScreenComponent$PairSuccessScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only way to build the factory, since the constructor is private.
   */
  public static Factory<LifecycleTransformer> create(
      PairSuccessScreenComponent$PairSuccessScreenModule module,
      Provider<PairSuccessScreen> screenProvider) {
    return new PairSuccessScreenComponent_PairSuccessScreenModule_ProvideLifecycleTransformerFactory(module, screenProvider);
  }
}
