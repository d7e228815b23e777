/*
 * Turns socket events into what the driver sees or hears. Job events update the offer queue and
 * either ring or open a job screen, and server text becomes an alert. Version data becomes an
 * update prompt, while top-up, cashless and general notices all go through one private notify
 * helper that posts a single replaceable notification. Activities are started from the Application
 * context.
 */
package com.pridatro.driver.internal.service.socket.event;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.ui.v5.activities.feedback.PendingFeedbackRepo;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnGrabFoodJobActivity;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.event.CashlessResultEvent;
import com.pridatro.driver.internal.message.typed.event.DriverPlan;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.message.typed.event.NotificationEvent;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.AppAlertDialog;
import com.pridatro.driver.utils.activity.ActivityMonitor;

/**
 * Shows what the socket processes report: job screens, server messages and notifications.
 */
public class SocketMessageEventLogicComponent implements SocketMessageEvent {

    /**
     * Every notification here is posted to this channel; on Android 8 and later, a channel with
     * this id must exist for anything to appear.
     */
    static final String CHANNEL_ID = "grab_dax_channel_00";
    /**
     * All notifications share this id, so each new one replaces the last; for example, a top-up
     * request followed by its cancellation leaves only the cancellation visible.
     */
    static final int NOTIFICATION_ID = 1043;

    final NotificationManagerCompat notificationManager;
    final Application application;
    final Sounds sounds;
    final RxJobsDAO rxJobsDAO;
    final JobQueueManager jobQueueManager;
    final SocketMessageSenderImpl messageSender;
    final AppAlertDialog appAlertDialog;
    final ActivityMonitor activityMonitor;
    final EnvSharedPrefs environment;
    final SettingsSharedPrefs settingsSharedPrefs;
    final CalendarUtils calendarUtils;
    final CurrencyFormatter currencyFormatter;
    final AnalyticsManager analyticsManager;
    final TopUpPaxSharedPrefs topUpPaxSharedPrefs;
    final PendingFeedbackRepo pendingFeedbackRepo;

    public SocketMessageEventLogicComponent(NotificationManagerCompat notificationManager,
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
        this.notificationManager = notificationManager;
        this.application = application;
        this.sounds = sounds;
        this.rxJobsDAO = rxJobsDAO;
        this.jobQueueManager = jobQueueManager;
        this.messageSender = messageSender;
        this.appAlertDialog = appAlertDialog;
        this.activityMonitor = activityMonitor;
        this.environment = environment;
        this.settingsSharedPrefs = settingsSharedPrefs;
        this.calendarUtils = calendarUtils;
        this.currencyFormatter = currencyFormatter;
        this.analyticsManager = analyticsManager;
        this.topUpPaxSharedPrefs = topUpPaxSharedPrefs;
        this.pendingFeedbackRepo = pendingFeedbackRepo;
    }

    /** A changed job leaves the offer queue; the driver hears it unless the job screen is open. */
    @Override
    public void handleJobUpdate(Job job) {
        // The job leaves the queue first, whichever screen is showing; the sound plays only for
        // drivers away from the job screen.
        jobQueueManager.removeJob(job.getBookingCode());
        if (!activityMonitor.isOnJobScreen()) {
            sounds.replayRingtone();
        }
    }

    @Override
    public void openGrabFoodJob(String bookingCode) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the Application is not an Activity, and Android
        // refuses such a start without it.
        application.startActivity(OnGrabFoodJobActivity.createIntent(application, bookingCode)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the job screen on the plan; a required reset rebuilds the screen's task. */
    @Override
    public void showDriverPlan(DriverPlan plan, boolean resetRequired) {
        // The fourth argument is the negation of resetRequired, so true passes false; the third
        // argument is always false here.
        application.startActivity(OnJobActivity.createIntent(application, plan, false, !resetRequired));
    }

    @Override
    public void showAccountIssue(int code) {
        // The code is formatted into the localised account issue text; the alert gets false here,
        // where showMessage passes true.
        appAlertDialog.showAlert(application.getString(R.string.account_issue_message, code), false);
    }

    @Override
    public void showMessage(String message) {
        // Empty server text is dropped, so no blank alert appears.
        if (!StringUtils.isEmpty(message)) {
            appAlertDialog.showAlert(message, true);
        }
    }

    /** Asks to update with the server's text, or a plain notice that the app is too old. */
    @Override
    public void showVersionCheck(boolean displayUpgradeMessage, boolean isAppTooOld, String url,
                                 String latestVersion, String updateMessage) {
        // Nothing is shown unless the server asks, even if isAppTooOld is true.
        if (!displayUpgradeMessage) {
            return;
        }
        // For example, an empty updateMessage with latestVersion 5.2 shows the built-in too-old
        // text containing 5.2; a non-empty updateMessage is shown as sent.
        String message = StringUtils.isEmpty(updateMessage)
                ? application.getString(R.string.app_version_too_old, latestVersion) : updateMessage;
        appAlertDialog.showVersionCheck(isAppTooOld, url, latestVersion, message);
    }

    @Override
    public void showTopUpRequest(String txId, String details) {
        // txId is not used in the notification; details becomes its body.
        notify(application.getString(R.string.top_up_request_title), details);
    }

    @Override
    public void showTopUpCancelled(String details) {
        notify(application.getString(R.string.top_up_cancelled_title), details);
    }

    @Override
    public void showNotification(NotificationEvent event) {
        // The app name is the title and the event's notification text is the body.
        notify(application.getString(R.string.app_name), event.getNotification());
    }

    /** Hands the booking to the feedback screen, which asks the driver about it. */
    @Override
    public void showBookingDetail(GetDailyHistoryEvent$BookingDetail detail) {
        pendingFeedbackRepo.publish(detail);
    }

    @Override
    public void showCashlessResult(CashlessResultEvent event) {
        // The booking code and amount are placed into the localised result text as given, without
        // going through the currency formatter.
        notify(application.getString(R.string.app_name),
                application.getString(R.string.cashless_result_message, event.getBookingCode(), event.getAmount()));
    }

    private void notify(String title, String text) {
        // BigTextStyle lets long text expand instead of being cut to one line; setAutoCancel
        // removes the notification when the driver taps it.
        notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(application, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .build());
    }
}
