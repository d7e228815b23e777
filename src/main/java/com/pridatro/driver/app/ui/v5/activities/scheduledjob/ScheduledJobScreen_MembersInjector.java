/*
 * Implements Dagger's MembersInjector for ScheduledJobScreen. It keeps one Provider per
 * dependency. When injectMembers is called on a screen that already exists, it asks each provider
 * for a value and writes it into the screen's field through the static inject methods. Those
 * static methods can also be called alone, for example from a test, without building the injector.
 * They assign the fields directly from this package, so those fields in ScheduledJobScreen cannot
 * be private.
 */
package com.pridatro.driver.app.ui.v5.activities.scheduledjob;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledJobScreen_MembersInjector implements MembersInjector<ScheduledJobScreen> {
  /**
   * Providers are held rather than values, so each injection asks for its value at that moment.
   * Whether that is a new or a shared object depends on how the provider is bound.
   */
  private final Provider<RxJobsDAO> jobsDaoProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  public ScheduledJobScreen_MembersInjector(
      Provider<RxJobsDAO> jobsDaoProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.jobsDaoProvider = jobsDaoProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  /**
   * Factory that takes the same four providers as the constructor.
   */
  public static MembersInjector<ScheduledJobScreen> create(
      Provider<RxJobsDAO> jobsDaoProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new ScheduledJobScreen_MembersInjector(jobsDaoProvider, currencyFormatterProvider, analyticsManagerProvider, vibrateUtilsProvider);
  }

  @Override
  public void injectMembers(ScheduledJobScreen instance) {
    // Fills the fields in a fixed order: jobs DAO, currency formatter, analytics, then vibration.
    // If one provider throws, the fields after it stay unset.
    injectJobsDao(instance, jobsDaoProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectVibrateUtils(instance, vibrateUtilsProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the field null. The other three
   * setters behave the same way.
   */
  public static void injectJobsDao(ScheduledJobScreen instance, RxJobsDAO jobsDao) {
    instance.jobsDao = jobsDao;
  }

  public static void injectCurrencyFormatter(ScheduledJobScreen instance, CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectAnalyticsManager(ScheduledJobScreen instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectVibrateUtils(ScheduledJobScreen instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }
}
