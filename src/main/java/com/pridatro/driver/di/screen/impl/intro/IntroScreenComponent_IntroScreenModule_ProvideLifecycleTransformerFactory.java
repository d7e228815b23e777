/*
 * Supplies a lifecycle transformer for the intro screen by taking the screen from its provider and
 * handing it to the static provideLifecycleTransformer. Nothing is cached, so every get yields a
 * new transformer tied to whatever screen the provider returns at that moment.
 */
package com.pridatro.driver.di.screen.impl.intro;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroScreenComponent_IntroScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final IntroScreenComponent$IntroScreenModule module;

  private final Provider<IntroScreen> screenProvider;

  private IntroScreenComponent_IntroScreenModule_ProvideLifecycleTransformerFactory(IntroScreenComponent$IntroScreenModule module, Provider<IntroScreen> screenProvider) {  

    this.module = module;
    this.screenProvider = screenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // checkNotNull passes the transformer through unchanged, or throws NullPointerException with
    // the quoted message if it is null.
    return Preconditions.checkNotNull(IntroScreenComponent$IntroScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(IntroScreenComponent$IntroScreenModule module, Provider<IntroScreen> screenProvider) {
    return new IntroScreenComponent_IntroScreenModule_ProvideLifecycleTransformerFactory(module, screenProvider);
  }
}
