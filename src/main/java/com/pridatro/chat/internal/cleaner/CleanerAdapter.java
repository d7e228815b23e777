/*
 * Builds the cleaner's three workers from shared storage, clock and logging dependencies: one
 * on-demand command that completes a single chat, and two periodic tasks indexed by their type id.
 * CleanerServiceHandlerImpl reads both fields directly: it schedules every entry of tasks at init
 * and routes any other message to sessionCompleteCommand. Each worker gets its own PrettyTaskLog
 * label but the same LogCallback and TimeSource. The detail and message DAOs are shared, so the
 * periodic database sweep and the on-demand completion write to the same tables.
 */
package com.pridatro.chat.internal.cleaner;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v4.util.SparseArrayCompat;

import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.internal.cleaner.cleanable.GrabChatServiceCleanable;
import com.pridatro.chat.internal.notification.NotificationHandler;
import com.pridatro.chat.internal.persistent.db.GrabChatDetailDAO;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.persistent.prefs.GrabChatSessionSharedPrefs;
import com.pridatro.chat.plugins.booking.BookingSource;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.chat.utils.PrettyTaskLog;
import com.pridatro.chat.utils.ScheduledHandlerTask;

public class CleanerAdapter {

    /**
     * Single shared instance, run for every enqueued chat id whose message code does not match a
     * task id.
     */
    final SessionCompleteCommand sessionCompleteCommand;

    /**
     * Keyed by ScheduledHandlerTask.getType(). The ids double as Handler message codes, so each must
     * be unique and must differ from -1, which marks the init message.
     */
    @VisibleForTesting
    final SparseArrayCompat<ScheduledHandlerTask> tasks;

    public CleanerAdapter(
            @NonNull final LogCallback                   logCallback,
            @NonNull final TimeSource                    timeSource,
            @NonNull final GrabChatSessionSharedPrefs    sessionSharedPrefs,
            @NonNull final GrabChatDetailDAO             detailDAO,
            @NonNull final GrabChatMessageDAO            messageDAO,
            @NonNull final BookingSource                 bookingSource,
            @NonNull final GrabChatServiceCleanable      grabChatServiceCleanable,
            @NonNull final NotificationHandler           notificationHandler,
            @NonNull final GrabChatConfig                config
    ) {
        // Capacity 2 matches the two tasks appended below.
        this.tasks = new SparseArrayCompat<>(2);

        this.sessionCompleteCommand = new SessionCompleteCommand(
                new PrettyTaskLog("Session Complete", logCallback, timeSource),
                detailDAO,
                messageDAO,
                notificationHandler,
                grabChatServiceCleanable
        );

        final ScheduledHandlerTask dbScheduleTask = new DbCleanerTask(
                new PrettyTaskLog("Database Cleaner", logCallback, timeSource),
                timeSource,
                sessionSharedPrefs,
                detailDAO,
                messageDAO,
                config
        );
        tasks.append(dbScheduleTask.getType(), dbScheduleTask);

        final ScheduledHandlerTask sessionScheduleTask = new SessionCleanerTask(
                new PrettyTaskLog("Session Cleaner", logCallback, timeSource),
                timeSource,
                detailDAO,
                bookingSource,
                grabChatServiceCleanable,
                config
        );

        // The database task has id -2 and this one -3; since -3 is below -2, append falls back to
        // a sorted insert, so valueAt(0) is this session task and init schedules it first.
        tasks.append(sessionScheduleTask.getType(), sessionScheduleTask);
    }

}
