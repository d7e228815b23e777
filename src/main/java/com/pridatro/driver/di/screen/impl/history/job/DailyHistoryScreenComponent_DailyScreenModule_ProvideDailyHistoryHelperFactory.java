/*
 * Provides the daily history helper by passing a socket message sender and a calendar helper to
 * the module's provideDailyHistoryHelper. Unlike the cash history factories, it has a public
 * constructor and no create(), and its fields are not final. Its static method lets a caller build
 * the helper directly from instances, without going through providers.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.ui.v5.activities.history.job.DailyHistoryHelper;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyHistoryScreenComponent_DailyScreenModule_ProvideDailyHistoryHelperFactory implements Factory<DailyHistoryHelper> {
  private Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private Provider<CalendarUtils> calendarUtilsProvider;

  public DailyHistoryScreenComponent_DailyScreenModule_ProvideDailyHistoryHelperFactory(Provider<SocketMessageSenderImpl> socketMessageSenderProvider, Provider<CalendarUtils> calendarUtilsProvider) {
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
  }

  @Override
  public DailyHistoryHelper get() {
    // The null check applies only on this path. The static provideDailyHistoryHelper below returns
    // the module's result as it is.
    return Preconditions.checkNotNull(DailyHistoryScreenComponent$DailyScreenModule.provideDailyHistoryHelper(socketMessageSenderProvider.get(), calendarUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DailyHistoryHelper provideDailyHistoryHelper(SocketMessageSenderImpl asocketMessageSender,
      CalendarUtils acalendarUtils) {
    return DailyHistoryScreenComponent$DailyScreenModule.provideDailyHistoryHelper(asocketMessageSender, acalendarUtils);
  }
}
