/*
 * Builds the six periodic tasks of one session and stores them in a sparse array keyed by each
 * task's getType value. Every task gets its own ExponentialManagerImpl and, where it logs, its own
 * PrettyTaskLog. Backoff and log state are therefore never shared between tasks, while the
 * messenger, DAO and booking code are. Callers reach the tasks through forEachTask, which walks
 * them in ascending key order rather than in construction order.
 */
package com.pridatro.chat.internal.session.task.scheduled;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v4.util.SparseArrayCompat;

import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.notification.NotificationHandler;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.session.task.observed.SessionObservedTaskAdapter;
import com.pridatro.chat.internal.time.ExponentialManagerImpl;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.session.SessionCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.chat.utils.ConsumerCompat;
import com.pridatro.chat.utils.PrettyTaskLog;
import com.pridatro.chat.utils.ScheduledHandlerTask;

/**
 * Holds the scheduled tasks of a session, keyed by their task type.
 */
public class SessionScheduledTaskAdapter {

    /**
     * The initial capacity of 6 matches the six tasks added by the constructor. The field is
     * public so tests can fetch a task by its type.
     */
    @VisibleForTesting
    public final SparseArrayCompat<ScheduledHandlerTask<String>> tasks = new SparseArrayCompat<>(6);

    /**
     * Each manager takes its initial and maximum delays from static GrabChatConfig methods, except
     * database observation, whose maximum comes from the passed config instance.
     */
    public SessionScheduledTaskAdapter(@NonNull String bookingCode,
                                       @NonNull Messenger messenger,
                                       @NonNull LogCallback logCallback,
                                       @NonNull GrabChatMessageDAO messageDao,
                                       @NonNull NotificationHandler notificationHandler,
                                       @NonNull GrabChatConfig config,
                                       @NonNull TimeSource timeSource,
                                       @NonNull SessionCallback sessionCallback) {
        ScheduledHandlerTask<String> refreshOutgoing;
        ScheduledHandlerTask<String> resendUnsentMessage;
        ScheduledHandlerTask<String> resendReadAck;
        ScheduledHandlerTask<String> seekRange;
        ScheduledHandlerTask<String> resendReceivedAck;
        ScheduledHandlerTask<String> databaseObservation;

        // RefreshOutgoing
        refreshOutgoing = new RefreshOutgoingMessageTask(
                bookingCode,
                messenger,
                messageDao,
                new ExponentialManagerImpl(GrabChatConfig.refreshOutgoingInitialDelay(),
                        GrabChatConfig.refreshOutgoingMaxDelay())
        );
        // SparseArrayCompat.append is cheap when keys arrive in ascending order and otherwise
        // falls back to a sorted insert. A key that is already present replaces the earlier task,
        // so every getType value must be unique.
        tasks.append(refreshOutgoing.getType(), refreshOutgoing);

        // ResendUnsentTask
        resendUnsentMessage = new ResendUnsentTask(
                bookingCode,
                messenger,
                messageDao,
                notificationHandler,
                new ExponentialManagerImpl(GrabChatConfig.resendUnsentInitialDelay(),
                        GrabChatConfig.resendUnsentMaxDelay()),
                new PrettyTaskLog("Session Task Resend Unsent", logCallback, timeSource),
                config);
        // This task takes the config instance because its run reads maxResendCount. Its type is
        // -6, so it sorts before seek range at -5.
        tasks.append(resendUnsentMessage.getType(), resendUnsentMessage);

        // ResendReadAck
        resendReadAck = new ResendReadAckTask(
                bookingCode,
                messenger,
                messageDao,
                new PrettyTaskLog("Session Task Resend Read Ack", logCallback, timeSource),
                new ExponentialManagerImpl(GrabChatConfig.resendReadAckInitialDelay(),
                        GrabChatConfig.resendReadAckMaxDelay())
        );
        tasks.append(resendReadAck.getType(), resendReadAck);

        // Seek Range
        seekRange = new SeekRangeTask(
                bookingCode,
                messenger,
                new ExponentialManagerImpl(GrabChatConfig.seekRangeInitialDelay(),
                        GrabChatConfig.seekRangeMaxDelay())
        );
        // Seek range has no PrettyTaskLog, so its runs leave no task log.
        tasks.append(seekRange.getType(), seekRange);
        
        // ResendReceivedAck
        resendReceivedAck = new ResendReceivedAckTask(
                bookingCode,
                messenger,
                messageDao,
                new PrettyTaskLog("Session Task Resend Received Ack", logCallback, timeSource),
                new ExponentialManagerImpl(GrabChatConfig.resendReceivedAckInitialDelay(),
                        GrabChatConfig.resendReceivedAckMaxDelay())
        );
        tasks.append(resendReceivedAck.getType(), resendReceivedAck);
        
        // Database observation
        databaseObservation = new DatabaseObservationTask(
                bookingCode,
                messageDao,
                new PrettyTaskLog("Session Task Database Observation", logCallback, timeSource),
                new ExponentialManagerImpl(
                        GrabChatConfig.databaseObservationInitialDelay(),
                        config.databaseObservationMaxDelay
                ),
                new SessionObservedTaskAdapter(messenger, sessionCallback)
        );
        // The observation task also gets a SessionObservedTaskAdapter built from the messenger and
        // session callback.
        tasks.append(databaseObservation.getType(), databaseObservation);
        
    }
    
    /**
     * Apply an action for tasks on list.
     *
     * @param consumer callback invoked with each task.
     */
    public final void forEachTask(@NonNull ConsumerCompat<ScheduledHandlerTask<String>> consumer) {
        // The size is read once, so the loop assumes the consumer does not add or remove tasks
        // while it runs.
        int size = tasks.size();
        for (int i = 0; i < size; i++) {
            // valueAt walks indices, which SparseArrayCompat keeps sorted by key. Tasks are
            // therefore visited from the lowest type upward.
            consumer.accept(tasks.valueAt(i));
        }
    }

}
