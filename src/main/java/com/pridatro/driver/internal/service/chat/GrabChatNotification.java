/*
 * Turns chat events for a booking into Android notifications. Both message callbacks first fetch
 * the booking's job synchronously and do nothing unless the job exists and its state has chat
 * enabled. They then either replay the ringtone or post a notification built by
 * createNotificationBuilder, with text from getLocalizedResources. Each booking uses two
 * notification ids: the hash of its booking code for message notifications and
 * failureNotificationId for send failures. onChannelRemoved cancels both.
 */
package com.pridatro.driver.internal.service.chat;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

import com.ezypzy.mts.R;
import com.pridatro.chat.GrabChatDisplayMessage;
import com.pridatro.chat.plugins.notification.NotificationCallback;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.Sounds;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.app.utils.BitmapUtils;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.utils.config.Config;

import java.util.List;
import java.util.Locale;

import rx.observables.BlockingObservable;

public class GrabChatNotification implements NotificationCallback {

    /**
     * True on API 21 and later. It only chooses which drawable the call and reply actions use.
     */
    private static final boolean hasChannelSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    private final Application application;
    private final RxJobsDAO rxJobsDao;
    private final Sounds sounds;
    private final NotificationManagerCompat notificationManager;

    GrabChatNotification(Application application,
                         RxJobsDAO rxJobsDao,
                         Sounds sounds,
                         NotificationManagerCompat notificationManager) {
        this.application = application;
        this.rxJobsDao = rxJobsDao;
        this.sounds = sounds;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void onMessagesShown(boolean hasNewMessages, @NonNull String bookingCode, @NonNull List<GrabChatDisplayMessage> displayMessages) {
        // first() blocks the calling thread until the DAO observable emits. If the observable
        // completes without emitting, first() throws NoSuchElementException instead of returning
        // null.
        Job job = BlockingObservable
                .from(rxJobsDao.getJobByBookingCode(bookingCode)).first();

        if (job == null || !JobFlags.Utils.isChatEnabled(job.getState())) {
            return;
        }

        // A notification is posted only when hasNewMessages is false. When it is true, the else
        // branch just replays the ringtone.
        if (!hasNewMessages) {
            int messageCount = displayMessages.size();
            // Reads the first message, so displayMessages must be non-empty here or get(0) throws
            // IndexOutOfBoundsException.
            String messageBody = displayMessages.get(0).getDisplayText();
            Resources resources = getLocalizedResources();
            // The same id is used as the PendingIntent request code and as the notification id at
            // notify, so a later notification for this booking replaces the earlier one.
            int notificationId = bookingCode.hashCode();
            String passengerName = job.getPassengerName();

            // With three messages, the title is the count-badge string formatted with the
            // passenger name and 3. With one message, it is just the passenger name.
            NotificationCompat.Builder builder = createNotificationBuilder(
                messageCount > 1 ?
                    resources.getString(R.string.grabchat_message_notification_count_badge, passengerName, messageCount) :
                    passengerName,
                messageBody
            );

            PendingIntent pendingIntent = PendingIntent.getActivity(application, notificationId,
                ChatV2Activity.createIntent(application, bookingCode), PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);

            Intent callIntent = IntentUtils.createCallIntent(job.getPassengerPhone());

            // Uses the same request code as the content intent. Android tells PendingIntents with
            // equal request codes apart by the Intent's action, data, type, component and
            // categories, not by its extras.
            PendingIntent callPendingIntent = PendingIntent.getActivity(application, notificationId,
                callIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder.addAction(
                hasChannelSupport ? R.drawable.ic_onjob_call : R.drawable.ic_notification_call,
                resources.getString(R.string.call),
                callPendingIntent
            );
            // Reply reuses the content PendingIntent, so it opens the same chat screen as tapping
            // the notification.
            builder.addAction(
                hasChannelSupport ? R.drawable.ic_action_reply : R.drawable.ic_notification_reply,
                resources.getString(R.string.reply),
                pendingIntent
            );

            notificationManager.notify(bookingCode.hashCode(), builder.build());
        } else {
            sounds.replayRingtone();
        }
    }

    @Override
    public final void onChannelRemoved(@NonNull String bookingCode) {
        notificationManager.cancel(bookingCode.hashCode());
        notificationManager.cancel(failureNotificationId(bookingCode));
    }

    @Override
    public final void onMessagesHidden(boolean silent, @NonNull String bookingCode, @NonNull List<GrabChatDisplayMessage> displayMessages) {
        Job job = BlockingObservable
                .from(rxJobsDao.getJobByBookingCode(bookingCode)).first();

        if (job == null || !JobFlags.Utils.isChatEnabled(job.getState())) {
            return;
        }

        // A silent hide only replays the ringtone. Otherwise a failure notification reports how
        // many messages could not be sent.
        if (silent) {
            sounds.replayRingtone();
        } else {
            int messageCount = displayMessages.size();
            Resources resources = getLocalizedResources();
            int notificationId = bookingCode.hashCode();
            NotificationCompat.Builder builder = createNotificationBuilder(
                    resources.getString(R.string.grabchat_message_fail_to_sent_your_message),
                    resources.getString(R.string.grabchat_message_send_fail, messageCount)
            );
            PendingIntent pendingIntent = PendingIntent.getActivity(application, notificationId,
                    ChatV2Activity.createIntent(application, bookingCode), PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            // Posted under the failure id, so it neither replaces nor is replaced by the message
            // notification for the same booking.
            notificationManager.notify(failureNotificationId(bookingCode), builder.build());
        }
    }

    @VisibleForTesting
    private static int failureNotificationId(@NonNull String bookingCode) {
        // Prefixes the booking code before hashing. For example, booking code AB1 gives the hash
        // of failureAB1, a different string from AB1 itself.
        return ("failure" + bookingCode).hashCode();
    }

    @VisibleForTesting
    @NonNull
    private NotificationCompat.Builder createNotificationBuilder(String contentTitle, String messageBody) {
        // Every notification shares one channel id, maximum priority and the default sound.
        // autoCancel false keeps it after a tap, so it stays until it is replaced or
        // onChannelRemoved cancels it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, "grab_dax_channel_00")
                .setContentTitle(contentTitle)
                .setContentText(messageBody)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setLargeIcon(BitmapUtils.loadBitmap(application, R.drawable.ic_chat_default_avatar))
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(application, R.color.v5_green_grabchat))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(Sounds.getDefaultSoundUri())
                .setAutoCancel(false);

        return builder;
    }


    @VisibleForTesting
    @NonNull
    private Resources getLocalizedResources() {
        // Strings are read from the context that Config's converter returns for
        // Locale.getDefault().
        return Config.getConverter()
                .localizeContext(application, Locale.getDefault())
                .getResources();
    }
}
