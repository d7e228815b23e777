/*
 * Builds a WeeklyHistoryPresenter from a socket message sender, an analytics manager and calendar
 * utilities; no screen instance is involved. get() pulls one value from each of its three
 * providers, passes them to the module's provideWeeklyHistoryPresenter and rejects a null result
 * with a NullPointerException. The static provideWeeklyHistoryPresenter takes the three values
 * directly and skips that check. Factories are made through create or the public constructor.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.ui.v5.activities.history.job.v2.WeeklyHistoryPresenter;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideWeeklyHistoryPresenterFactory implements Factory<WeeklyHistoryPresenter> {
  private Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<CalendarUtils> calendarUtilsProvider;

  /**
   * Each provider is kept as given and none is resolved until get() runs, so building the factory
   * creates no dependency.
   */
  public WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideWeeklyHistoryPresenterFactory(Provider<SocketMessageSenderImpl> socketMessageSenderProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<CalendarUtils> calendarUtilsProvider) {
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
  }

  public static WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideWeeklyHistoryPresenterFactory create(Provider<SocketMessageSenderImpl> socketMessageSenderProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<CalendarUtils> calendarUtilsProvider) {
    return new WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideWeeklyHistoryPresenterFactory(socketMessageSenderProvider, analyticsManagerProvider, calendarUtilsProvider);
  }

  @Override
  public WeeklyHistoryPresenter get() {
    // Providers are queried left to right: sender, then analytics, then calendar. If one throws,
    // the later ones are not reached and no presenter is built.
    return Preconditions.checkNotNull(WeeklyHistoryScreenComponent$WeeklyHistoryScreenModule.provideWeeklyHistoryPresenter(socketMessageSenderProvider.get(), analyticsManagerProvider.get(), calendarUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeeklyHistoryPresenter provideWeeklyHistoryPresenter(SocketMessageSenderImpl socketMessageSender, AnalyticsManager analyticsManager, CalendarUtils calendarUtils) {
    return WeeklyHistoryScreenComponent$WeeklyHistoryScreenModule.provideWeeklyHistoryPresenter(socketMessageSender, analyticsManager, calendarUtils);
  }
}
