/*
 * Supplies the SocketMessageEvent binding by collecting fifteen dependencies and passing them to
 * ServiceModule.provideSocketMessageEvent, which wraps them in a new
 * SocketMessageEventLogicComponent. The dependencies range from notifications, sounds and dialogs
 * to the job DAO, the job queue, the socket sender, preferences, formatters and analytics.
 * Providers are stored at creation through the static create method and are queried only in get(),
 * one after another in the module method's parameter order. Nothing is cached here, so each get()
 * produces a new component, and a null result throws a NullPointerException.
 */
package com.pridatro.driver.di.service;

import android.app.Application;
import android.support.v4.app.NotificationManagerCompat;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.Sounds;
import com.pridatro.driver.app.ui.v5.activities.feedback.PendingFeedbackRepo;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;
import com.pridatro.driver.utils.AppAlertDialog;
import com.pridatro.driver.utils.activity.ActivityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideSocketMessageEventFactory implements Factory<SocketMessageEvent> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  /**
   * The Application value is passed to the event component as its second argument, directly after
   * the notification manager.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Sounds> soundsProvider;

  private final Provider<RxJobsDAO> rxJobsDAOProvider;

  /**
   * ServiceModule builds this type around a SocketMessageSenderImpl. Whether it shares the sender
   * drawn from socketMessageSenderImplProvider depends on how both bindings are scoped.
   */
  private final Provider<JobQueueManager> jobQueueManagerProvider;

  /**
   * This is the concrete sender type rather than the SocketMessageSender<TypedMessage> interface,
   * matching what both the module method and the job queue manager take.
   */
  private final Provider<SocketMessageSenderImpl> socketMessageSenderImplProvider;

  private final Provider<AppAlertDialog> appAlertDialogProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  /**
   * Its value is passed to the module method's environment parameter.
   */
  private final Provider<EnvSharedPrefs> envSharedPrefsProvider;

  private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The same TopUpPaxSharedPrefs type is also injected into the message processor's adapter.
   * Whether both receive one instance depends on the binding's scope.
   */
  private final Provider<TopUpPaxSharedPrefs> topUpPaxSharedPrefsProvider;

  private final Provider<PendingFeedbackRepo> pendingFeedbackRepoProvider;

  private ServiceModule_ProvideSocketMessageEventFactory(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<Application> applicationProvider,
      Provider<Sounds> soundsProvider,
      Provider<RxJobsDAO> rxJobsDAOProvider,
      Provider<JobQueueManager> jobQueueManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderImplProvider,
      Provider<AppAlertDialog> appAlertDialogProvider,
      Provider<ActivityMonitor> activityMonitorProvider,
      Provider<EnvSharedPrefs> envSharedPrefsProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TopUpPaxSharedPrefs> topUpPaxSharedPrefsProvider,
      Provider<PendingFeedbackRepo> pendingFeedbackRepoProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.applicationProvider = applicationProvider;
    this.soundsProvider = soundsProvider;
    this.rxJobsDAOProvider = rxJobsDAOProvider;
    this.jobQueueManagerProvider = jobQueueManagerProvider;
    this.socketMessageSenderImplProvider = socketMessageSenderImplProvider;
    this.appAlertDialogProvider = appAlertDialogProvider;
    this.activityMonitorProvider = activityMonitorProvider;
    this.envSharedPrefsProvider = envSharedPrefsProvider;
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.topUpPaxSharedPrefsProvider = topUpPaxSharedPrefsProvider;
    this.pendingFeedbackRepoProvider = pendingFeedbackRepoProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the module
   * method's parameter order. If any provider throws, the remaining ones are not asked and no
   * component is built.
   */
  @Override
  public SocketMessageEvent get() {
    // checkNotNull throws a NullPointerException carrying the message below when the module method
    // returns null. The module method shown always returns a newly constructed component, so this
    // check does not trip.
    return Preconditions.checkNotNull(
        ServiceModule.provideSocketMessageEvent(
            notificationManagerCompatProvider.get(),
            applicationProvider.get(),
            soundsProvider.get(),
            rxJobsDAOProvider.get(),
            jobQueueManagerProvider.get(),
            socketMessageSenderImplProvider.get(),
            appAlertDialogProvider.get(),
            activityMonitorProvider.get(),
            envSharedPrefsProvider.get(),
            settingsSharedPrefsProvider.get(),
            calendarUtilsProvider.get(),
            currencyFormatterProvider.get(),
            analyticsManagerProvider.get(),
            topUpPaxSharedPrefsProvider.get(),
            pendingFeedbackRepoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only way to obtain the factory. The providers are kept unqueried until get(), so
   * building the factory creates none of the fifteen dependencies.
   */
  public static Factory<SocketMessageEvent> create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<Application> applicationProvider,
      Provider<Sounds> soundsProvider,
      Provider<RxJobsDAO> rxJobsDAOProvider,
      Provider<JobQueueManager> jobQueueManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderImplProvider,
      Provider<AppAlertDialog> appAlertDialogProvider,
      Provider<ActivityMonitor> activityMonitorProvider,
      Provider<EnvSharedPrefs> envSharedPrefsProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TopUpPaxSharedPrefs> topUpPaxSharedPrefsProvider,
      Provider<PendingFeedbackRepo> pendingFeedbackRepoProvider) {
    return new ServiceModule_ProvideSocketMessageEventFactory(notificationManagerCompatProvider, applicationProvider, soundsProvider, rxJobsDAOProvider, jobQueueManagerProvider, socketMessageSenderImplProvider, appAlertDialogProvider, activityMonitorProvider, envSharedPrefsProvider, settingsSharedPrefsProvider, calendarUtilsProvider, currencyFormatterProvider, analyticsManagerProvider, topUpPaxSharedPrefsProvider, pendingFeedbackRepoProvider);
  }
}
