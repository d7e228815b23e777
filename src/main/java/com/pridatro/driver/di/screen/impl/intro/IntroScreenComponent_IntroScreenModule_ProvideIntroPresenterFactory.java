/*
 * Supplies the intro presenter by asking its providers for the screen and analytics manager and
 * passing both to the static providePresenter. Instances come only through create, which stores
 * the module and both providers as given. Each get resolves the providers again and caches
 * nothing.
 */
package com.pridatro.driver.di.screen.impl.intro;

import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroPresenter;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroScreen;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroScreenComponent_IntroScreenModule_ProvideIntroPresenterFactory implements Factory<IntroPresenter> {
  private final IntroScreenComponent$IntroScreenModule module;

  private final Provider<IntroScreen> screenProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private IntroScreenComponent_IntroScreenModule_ProvideIntroPresenterFactory(IntroScreenComponent$IntroScreenModule module, Provider<IntroScreen> screenProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  

    this.module = module;
    this.screenProvider = screenProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public IntroPresenter get() {
    // The screen provider is asked before the analytics provider, since Java evaluates arguments
    // left to right. A null presenter makes checkNotNull throw NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(IntroScreenComponent$IntroScreenModule.providePresenter(screenProvider.get(), analyticsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntroPresenter> create(IntroScreenComponent$IntroScreenModule module, Provider<IntroScreen> screenProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new IntroScreenComponent_IntroScreenModule_ProvideIntroPresenterFactory(module, screenProvider, analyticsManagerProvider);
  }
}
