/*
 * Implements Dagger's Factory for the eligible-time presenter. It holds two providers, and each
 * get() asks them for a screen and a calendar helper, passes both to the module's static method
 * and returns its result.
 */
package com.pridatro.driver.di.screen.impl.incentive.detail;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.EligibleTimePresenter;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.EligibleTimeScreen;
import com.pridatro.driver.app.utils.CalendarUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EligibleTimeComponent_EligibleTimeModule_ProvideEligibleTimePresenterFactory implements Factory<EligibleTimePresenter> {
  private final Provider<EligibleTimeScreen> screenProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private EligibleTimeComponent_EligibleTimeModule_ProvideEligibleTimePresenterFactory(
      Provider<EligibleTimeScreen> screenProvider,
      Provider<CalendarUtils> calendarUtilsProvider) {
    this.screenProvider = screenProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
  }

  /**
   * Nothing is cached here: every call runs the module method again and so builds a new presenter,
   * and a null result makes checkNotNull throw a NullPointerException with the given message.
   */
  @Override
  public EligibleTimePresenter get() {
    return Preconditions.checkNotNull(
        EligibleTimeComponent$EligibleTimeModule.providePresenter(screenProvider.get(), calendarUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EligibleTimePresenter> create(Provider<EligibleTimeScreen> screenProvider,
      Provider<CalendarUtils> calendarUtilsProvider) {
    return new EligibleTimeComponent_EligibleTimeModule_ProvideEligibleTimePresenterFactory(screenProvider, calendarUtilsProvider);
  }
}
