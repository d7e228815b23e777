/*
 * Builds the daily history view model from eight dependencies, including a DailyHistoryHelper and
 * a ScreenProgressDialog, types that other factories in this package also provide. get() resolves
 * every provider in field order, forwards the results to provideDailyJobsViewModel, and fails with
 * a NullPointerException if that returns null. The static provideDailyJobsViewModel offers the
 * same construction from ready instances, skipping both the providers and the null check. The
 * constructor is public and there is no create(), so callers instantiate the factory directly.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.history.job.DailyHistoryHelper;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyHistoryScreenComponent_DailyScreenModule_ProvideDailyJobsViewModelFactory implements Factory<DailyHistoryViewModel> {
  private Provider<DailyHistoryScreen> screenProvider;

  /**
   * The helper is also taken as a provider, so get() obtains it through whatever binding supplies
   * DailyHistoryHelper rather than building it here.
   */
  private Provider<DailyHistoryHelper> dailyHistoryHelperProvider;

  private Provider<CurrencyFormatter> currencyFormatterProvider;

  private Provider<CalendarUtils> calendarUtilsProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<VibrateUtils> vibrateUtilsProvider;

  private Provider<GrabServiceManager> serviceManagerProvider;

  /**
   * get() asks for the progress dialog last, after every other dependency has been resolved.
   */
  private Provider<ScreenProgressDialog> screenProgressDialogProvider;

  public DailyHistoryScreenComponent_DailyScreenModule_ProvideDailyJobsViewModelFactory(Provider<DailyHistoryScreen> screenProvider, Provider<DailyHistoryHelper> dailyHistoryHelperProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<CalendarUtils> calendarUtilsProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<GrabServiceManager> serviceManagerProvider, Provider<ScreenProgressDialog> screenProgressDialogProvider) {
    this.screenProvider = screenProvider;
    this.dailyHistoryHelperProvider = dailyHistoryHelperProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.screenProgressDialogProvider = screenProgressDialogProvider;
  }

  @Override
  public DailyHistoryViewModel get() {
    // A provider that throws stops the call before the module method runs, so no view model is
    // built.
    return Preconditions.checkNotNull(DailyHistoryScreenComponent$DailyScreenModule.provideDailyJobsViewModel(screenProvider.get(), dailyHistoryHelperProvider.get(), currencyFormatterProvider.get(), calendarUtilsProvider.get(), analyticsManagerProvider.get(), vibrateUtilsProvider.get(), serviceManagerProvider.get(), screenProgressDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameters are forwarded in the module method's order. All eight have different types, so a
   * mismatch fails to compile.
   */
  public static DailyHistoryViewModel provideDailyJobsViewModel(DailyHistoryScreen ascreen,
      DailyHistoryHelper adailyHistoryHelper, CurrencyFormatter acurrencyFormatter,
      CalendarUtils acalendarUtils, AnalyticsManager aanalyticsManager,
      VibrateUtils avibrateUtils, GrabServiceManager aserviceManager,
      ScreenProgressDialog ascreenProgressDialog) {
    return DailyHistoryScreenComponent$DailyScreenModule.provideDailyJobsViewModel(ascreen, adailyHistoryHelper, acurrencyFormatter, acalendarUtils, aanalyticsManager, avibrateUtils, aserviceManager, ascreenProgressDialog);
  }
}
