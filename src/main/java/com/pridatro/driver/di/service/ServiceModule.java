/*
 * Wires together the driver app's socket messaging stack and its app-running notification. The job
 * queue manager wraps the concrete socket message sender. The socket message event component takes
 * that queue manager and sender along with UI, storage and analytics helpers. The message
 * processor combines the event component, the queue manager and both senders through one adapter.
 * The socket connection manager comes from BuildVariants using the connection config and JSON
 * parser, and the system time source is NTP-based. Each static method is reached through its own
 * factory class, which supplies the arguments from providers.
 */
package com.pridatro.driver.di.service;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.ezypzy.mts.R;
import com.pridatro.chat.GrabChatService;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.service.socketconnection.SocketConnectionConfig;
import com.pridatro.common.service.socketconnection.SocketConnectionManager;
import com.pridatro.common.socketmessage.SocketMessageProcessor;
import com.pridatro.common.socketmessage.SocketMessageSender;
import com.pridatro.common.systemtime.NtpSystemTimeSourceImpl;
import com.pridatro.common.systemtime.SystemTimeSource;
import com.pridatro.common.utils.Sounds;
import com.pridatro.driver.app.ui.v5.activities.feedback.PendingFeedbackRepo;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.component.jobqueuemanager.RxJobQueueManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEventLogicComponent;
import com.pridatro.driver.internal.service.socket.process.ASocketMessageProcessAdapter;
import com.pridatro.driver.utils.AppAlertDialog;
import com.pridatro.driver.utils.activity.ActivityMonitor;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Module for injecting dependencies related to service to graph
 */
/* package */ abstract class ServiceModule {

    /* package */ static JobQueueManager provideJobQueueManager(SocketMessageSenderImpl socketMessageSender) {
        // RxJobQueueManager receives the sender and SDKConstants.MIN_JOB_DISPLAY_TIME. Every call
        // returns a new manager, so sharing one queue across consumers depends on the binding's
        // scope, not on this method.
        return new RxJobQueueManager(socketMessageSender, SDKConstants.MIN_JOB_DISPLAY_TIME);
    }

    /* package */ static SystemTimeSource provideSystemTimeSource() {
        // This method takes no inputs, which lets its factory be a single shared instance; each
        // call still creates a new NtpSystemTimeSourceImpl.
        return new NtpSystemTimeSourceImpl();
    }

    /* package */ static SocketMessageProcessor<TypedMessage> provideSocketMessageProcessor(
            AppTokenStorage appTokenStorage,
            AvailabilitySharedPrefs availabilitySharedPrefs,
            PackageManager packageManager,
            Scheduler computationScheduler,
            MainSharedPrefs mainSharedPrefs,
            RxTransactionHistoryDAO rxTransactionHistoryDAO,
            ConfigSharedPreferences configSharedPreferences,
            SystemTimeSource systemTimeSource,
            JobQueueManager jobQueueManager,
            GrabChatService chatService,
            SocketMessageEvent messageEvent,
            PerformanceRatingSharedPrefs performanceRatingSharedPrefs,
            FavLocSharedPrefs favLocSharedPrefs,
            RxJobsDAO rxJobsDAO,
            SocketMessageSender<TypedMessage> deprecatedMessageSender,
            SocketMessageSenderImpl messageSender,
            TopUpPaxSharedPrefs topUpPaxSharedPrefs,
            FavLocService favLocService) {
        // ASocketMessageProcessAdapter.create takes its arguments in a different order from this
        // method's parameter list, so they are matched by name here. The adapter receives
        // seventeen of the eighteen inputs, including computationScheduler and messageSender, the
        // concrete SocketMessageSenderImpl. deprecatedMessageSender is not passed to the adapter.
        ASocketMessageProcessAdapter messageAdapter = ASocketMessageProcessAdapter.create(
                appTokenStorage,
                availabilitySharedPrefs,
                configSharedPreferences,
                messageEvent,
                jobQueueManager,
                chatService,
                mainSharedPrefs,
                packageManager,
                performanceRatingSharedPrefs,
                favLocSharedPrefs,
                rxJobsDAO,
                rxTransactionHistoryDAO,
                computationScheduler,
                messageSender,
                systemTimeSource,
                topUpPaxSharedPrefs,
                favLocService);
        // The processor receives the adapter, the TypedMessage-typed sender and a fixed
        // Schedulers.io(). Changing the injected Scheduler binding therefore affects only the
        // adapter and leaves this third argument unchanged.
        return new SocketMessageProcessor<>(messageAdapter, deprecatedMessageSender, Schedulers.io());
    }

    /* package */ static SocketConnectionManager<TypedMessage> provideSocketConnectionManager(
            SocketConnectionConfig socketConnectionConfig,
            JsonParser jsonParser) {
        // The choice of concrete implementation lives in
        // BuildVariants.createSocketConnectionManager; this method only forwards the config and
        // the JSON parser.
        return BuildVariants.createSocketConnectionManager(socketConnectionConfig, jsonParser);
    }

    /* package */ static SocketMessageEvent provideSocketMessageEvent(NotificationManagerCompat notificationManagerCompat,
                                                                      Application application,
                                                                      Sounds sounds,
                                                                      RxJobsDAO rxJobsDAO,
                                                                      JobQueueManager jobQueueManager,
                                                                      SocketMessageSenderImpl messageSender,
                                                                      AppAlertDialog appAlertDialog,
                                                                      ActivityMonitor activityMonitor,
                                                                      EnvSharedPrefs environment,
                                                                      SettingsSharedPrefs settingsSharedPrefs,
                                                                      CalendarUtils calendarUtils,
                                                                      CurrencyFormatter currencyFormatter,
                                                                      AnalyticsManager analyticsManager,
                                                                      TopUpPaxSharedPrefs topUpPaxSharedPrefs,
                                                                      PendingFeedbackRepo pendingFeedbackRepo) {
        // Returns the concrete SocketMessageEventLogicComponent through the SocketMessageEvent
        // interface. The arguments are passed in the same order as this method's parameters, and
        // EnvSharedPrefs arrives under the name environment.
        return new SocketMessageEventLogicComponent(
                notificationManagerCompat,
                application,
                sounds,
                rxJobsDAO,
                jobQueueManager,
                messageSender,
                appAlertDialog,
                activityMonitor,
                environment,
                settingsSharedPrefs,
                calendarUtils,
                currencyFormatter,
                analyticsManager,
                topUpPaxSharedPrefs,
                pendingFeedbackRepo);
    }

    /* package */ static Notification provideNotification(Application application) {
        // The builder is tied to the channel id grab_dax_channel_00. On Android 8.0 and later, a
        // channel with this id must already exist for the notification to appear.
        NotificationCompat.Builder b = new NotificationCompat.Builder(application, "grab_dax_channel_00");

        Intent notificationIntent = new Intent(application, SplashScreen.class);
        // ACTION_MAIN together with CATEGORY_LAUNCHER matches the way the launcher opens
        // SplashScreen, so tapping the notification starts the app as if from its icon.
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Because the request code is 0 and FLAG_UPDATE_CURRENT is set, later calls reuse the same
        // PendingIntent and replace its extras instead of creating another one.
        PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        b.setContentIntent(pendingIntent);
        b.setContentTitle(application.getString(R.string.app_name));
        b.setContentText(application.getString(R.string.notification_app_running));
        b.setSmallIcon(R.drawable.ic_notification);
        // setOngoing(true) keeps the user from swiping the notification away while it is posted.
        b.setOngoing(true);

        return b.build();
    }
}
