/*
 * Supplies a TermsPresenter through Dagger's Factory interface. It holds one provider per
 * presenter dependency. On each get() it pulls the screen, analytics manager and shared
 * preferences from them in that order and hands them to the terms module's provideTermsPresenter.
 * A null result from the module becomes a NullPointerException rather than being returned.
 */
package com.pridatro.driver.di.screen.impl.terms;

import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsPresenter;
import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsScreenComponent_TermsScreenModule_ProvideTermsPresenterFactory implements Factory<TermsPresenter> {
  private final Provider<TermsScreen> termsScreenProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  /**
   * Private, so instances come only from create; the three providers are stored as given and not
   * called until get().
   */
  private TermsScreenComponent_TermsScreenModule_ProvideTermsPresenterFactory(
      Provider<TermsScreen> termsScreenProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider) {
    this.termsScreenProvider = termsScreenProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
  }

  @Override
  public TermsPresenter get() {
    // Java evaluates the three get() calls left to right, so the screen is resolved before
    // analytics and preferences; they are matched to provideTermsPresenter by position.
    return Preconditions.checkNotNull(TermsScreenComponent$TermsScreenModule.provideTermsPresenter(termsScreenProvider.get(), analyticsManagerProvider.get(), mainSharedPrefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TermsPresenter> create(Provider<TermsScreen> termsScreenProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider) {
    return new TermsScreenComponent_TermsScreenModule_ProvideTermsPresenterFactory(termsScreenProvider, analyticsManagerProvider, mainSharedPrefsProvider);
  }
}
