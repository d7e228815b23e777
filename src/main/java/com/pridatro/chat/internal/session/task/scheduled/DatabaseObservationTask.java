/*
 * Polls one chat's unread count for the booking and reacts only when it differs from the last
 * count seen. Each run counts the rows that listRecentUnread returns. An unchanged count doubles
 * the backoff through nextInterval. A changed count is logged, passed to the observed task adapter
 * and resets the backoff. The scheduler reads getNextDelay after every run, and both paths of run
 * set nextDelay.
 */
package com.pridatro.chat.internal.session.task.scheduled;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.session.task.observed.SessionObservedTaskAdapter;
import com.pridatro.chat.internal.time.ExponentialManager;
import com.pridatro.chat.utils.PrettyTaskLog;
import com.pridatro.chat.utils.ScheduledHandlerTask;
import com.pridatro.chat.utils.StringUtils;

/**
 * Watches the chat's unread count in the database. A change is handed to the observed tasks and
 * restarts the backoff; an unchanged count lets the polling slow down.
 */
@SuppressWarnings("WeakerAccess")
class DatabaseObservationTask implements ScheduledHandlerTask<String> {

    private final String bookingCode;
    private final GrabChatMessageDAO messageDao;
    private final PrettyTaskLog taskLog;
    private final ExponentialManager exponentialManager;
    private final SessionObservedTaskAdapter observedTaskAdapter;

    /**
     * -1 until the first run, so the first count is always handed on.
     */
    @VisibleForTesting
    int unreadCount = -1;

    @VisibleForTesting
    long nextDelay;

    DatabaseObservationTask(@NonNull String bookingCode,
                            @NonNull GrabChatMessageDAO messageDao,
                            @NonNull PrettyTaskLog taskLog,
                            @NonNull ExponentialManager exponentialManager,
                            @NonNull SessionObservedTaskAdapter observedTaskAdapter) {
        this.bookingCode = bookingCode;
        this.messageDao = messageDao;
        this.taskLog = taskLog;
        this.exponentialManager = exponentialManager;
        this.observedTaskAdapter = observedTaskAdapter;
    }

    @Override
    public void run(@NonNull String chatId) {
        // Only the size of the list is used, and each run reads the list again.
        final int count = messageDao.listRecentUnread(chatId, bookingCode).size();
        // With ExponentialManagerImpl(1000, 8000), unchanged runs wait 2000, 4000, 8000 and then
        // 8000 again.
        if (count == unreadCount) {
            nextDelay = exponentialManager.nextInterval();
            return;
        }
        taskLog.start();
        taskLog.appendStep(StringUtils.format("Unread count of bookingCode=%s chatId=%s changed from %d to %d",
                bookingCode, chatId, unreadCount, count));
        // The new count is stored before the adapter is told; the log line above still shows the
        // old one.
        unreadCount = count;
        observedTaskAdapter.onUnreadCountChanged(count);
        // After a change the next run comes at the initial delay, so a chat that just changed is
        // polled quickly again.
        exponentialManager.reset();
        nextDelay = exponentialManager.currentInterval();
        taskLog.finish();
    }

    @Override
    public int getType() {
        // -4 is this task's handler message code; the other session tasks use -1, -2 and -3.
        return -4;
    }

    @Override
    public long getDelay() {
        return exponentialManager.initialDelay();
    }

    @Override
    public long getNextDelay() {
        return nextDelay;
    }
}
