/*
 * Supplies an OnboardingTutorialPresenter by fetching SettingsSharedPrefs from its provider and
 * passing it to the module's static providePresenter. The constructor is private, so the factory
 * is obtained only through create(), and each get() call builds a fresh presenter.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialPresenter;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideIntroPresenterFactory
    implements Factory<OnboardingTutorialPresenter> {
  private final OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule module;

  private final Provider<SettingsSharedPrefs> prefsProvider;

  @Override
  public OnboardingTutorialPresenter get() {
    // The prefs provider is queried on every call; if the module method returned null,
    // checkNotNull would throw a NullPointerException with this message instead of handing null to
    // the injection site.
    return Preconditions.checkNotNull(OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule.providePresenter(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideIntroPresenterFactory(
      OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule module,
      Provider<SettingsSharedPrefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static Factory<OnboardingTutorialPresenter> create(
      OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule module,
      Provider<SettingsSharedPrefs> prefsProvider) {
    return new OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideIntroPresenterFactory(module, prefsProvider);
  }
}
