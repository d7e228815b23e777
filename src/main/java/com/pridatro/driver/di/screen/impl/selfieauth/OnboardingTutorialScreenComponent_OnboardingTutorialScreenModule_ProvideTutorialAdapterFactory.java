/*
 * Supplies a new OnboardingTutorialAdapter on each get() by calling the module's static
 * provideTutorialAdapter, which takes no dependencies, so create() needs only the module.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideTutorialAdapterFactory
    implements Factory<OnboardingTutorialAdapter> {
  private final OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule module;

  @Override
  public OnboardingTutorialAdapter get() {
    // checkNotNull turns an unexpected null from the module method into a NullPointerException
    // with this message rather than passing null on.
    return Preconditions.checkNotNull(OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule.provideTutorialAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideTutorialAdapterFactory(
      OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule module) {
    this.module = module;
  }

  public static Factory<OnboardingTutorialAdapter> create(
      OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule module) {
    return new OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideTutorialAdapterFactory(module);
  }
}
