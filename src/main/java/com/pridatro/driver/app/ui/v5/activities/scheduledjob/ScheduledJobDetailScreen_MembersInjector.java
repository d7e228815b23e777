package com.pridatro.driver.app.ui.v5.activities.scheduledjob;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledJobDetailScreen_MembersInjector implements MembersInjector<ScheduledJobDetailScreen> {
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ScheduledJobDetailScreen_MembersInjector(
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ScheduledJobDetailScreen> create(
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ScheduledJobDetailScreen_MembersInjector(currencyFormatterProvider, vibrateUtilsProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ScheduledJobDetailScreen instance) {
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectVibrateUtils(instance, vibrateUtilsProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectCurrencyFormatter(ScheduledJobDetailScreen instance, CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectVibrateUtils(ScheduledJobDetailScreen instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  public static void injectAnalyticsManager(ScheduledJobDetailScreen instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
