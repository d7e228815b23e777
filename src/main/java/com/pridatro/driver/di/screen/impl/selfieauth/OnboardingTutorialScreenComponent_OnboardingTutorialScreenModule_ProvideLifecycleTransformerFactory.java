/*
 * Supplies a LifecycleTransformer for the onboarding tutorial screen by pulling the screen from
 * its provider and handing it to the module's static provideLifecycleTransformer. The factory is
 * made only through create(), and nothing is cached, so every get() returns a new transformer.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule module;

  private final Provider<OnboardingTutorialScreen> screenProvider;

  @Override
  public LifecycleTransformer get() {
    // The screen is resolved when get() runs rather than when the factory is created, so the
    // factory can exist before the screen does; a null result fails fast with a
    // NullPointerException.
    return Preconditions.checkNotNull(OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideLifecycleTransformerFactory(
      OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule module,
      Provider<OnboardingTutorialScreen> screenProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
  }

  public static Factory<LifecycleTransformer> create(
      OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule module,
      Provider<OnboardingTutorialScreen> screenProvider) {
    return new OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideLifecycleTransformerFactory(module, screenProvider);
  }
}
