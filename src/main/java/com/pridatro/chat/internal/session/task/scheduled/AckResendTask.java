/*
 * Base for tasks that retry acknowledgements. Each run loads the messages of one chat and booking
 * that sit in pendingState, calls the subclass's sendAck on each, and moves the ones that went out
 * to sentState. The exponentialManager sets the spacing between runs: it resets when nothing is
 * left to send and grows after a partial failure. The handler reads the result through
 * getNextDelay after each run.
 */
package com.pridatro.chat.internal.session.task.scheduled;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.time.ExponentialManager;
import com.pridatro.chat.utils.PrettyTaskLog;
import com.pridatro.chat.utils.ScheduledHandlerTask;
import com.pridatro.chat.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends again the acknowledgements of received messages that are stuck in one state, and moves
 * each message whose acknowledgement went out to the next state.
 */
@SuppressWarnings("WeakerAccess")
abstract class AckResendTask implements ScheduledHandlerTask<String> {

    /**
     * Package-visible so subclasses can build and send their acks.
     */
    final String bookingCode;
    final Messenger messenger;
    private final GrabChatMessageDAO messageDao;
    private final PrettyTaskLog taskLog;
    private final ExponentialManager exponentialManager;
    private final int pendingState;
    private final int sentState;

    /**
     * Set on every path through run; it is 0 until the first run finishes.
     */
    @VisibleForTesting
    long nextDelay;

    AckResendTask(@NonNull String bookingCode, @NonNull Messenger messenger,
                  @NonNull GrabChatMessageDAO messageDao, @NonNull PrettyTaskLog taskLog,
                  @NonNull ExponentialManager exponentialManager, int pendingState, int sentState) {
        this.bookingCode = bookingCode;
        this.messenger = messenger;
        this.messageDao = messageDao;
        this.taskLog = taskLog;
        this.exponentialManager = exponentialManager;
        this.pendingState = pendingState;
        this.sentState = sentState;
    }

    /**
     * Sends the acknowledgement of one received message; true when it went out.
     */
    abstract boolean sendAck(@NonNull GrabChatMessage message);

    @Override
    public void run(@NonNull String chatId) {
        // The three placeholders take chatId, bookingCode and pendingState as a string, in that
        // order; rows with an empty h are left out.
        final List<GrabChatMessage> pending = messageDao.database.query(messageDao.contentValue,
                "SELECT * FROM gcm WHERE i = ? AND k = ? AND h != '' AND m = ?",
                chatId, bookingCode, String.valueOf(pendingState));
        // Nothing pending: back to the base interval, with no log entry because taskLog is only
        // started below.
        if (pending.isEmpty()) {
            exponentialManager.reset();
            nextDelay = exponentialManager.currentInterval();
            return;
        }
        taskLog.start();
        // Only tokens of acks that went out are collected, so a failed one stays in pendingState
        // and is tried again on the next run.
        final List<String> sentTokens = new ArrayList<>(pending.size());
        for (GrabChatMessage message : pending) {
            if (sendAck(message)) {
                sentTokens.add(message.getMsgToken());
            }
        }
        // Called even when the list is empty; updated may differ from the sent count and is only
        // logged.
        final int updated = messageDao.updateStatusByIds(chatId, bookingCode, sentTokens, sentState);
        // Example: with 5 pending and 3 sent, the else branch lengthens the wait; with 5 of 5
        // sent, the interval resets.
        if (sentTokens.size() == pending.size()) {
            exponentialManager.reset();
            nextDelay = exponentialManager.currentInterval();
        } else {
            nextDelay = exponentialManager.nextInterval();
        }
        taskLog.appendSuccess(StringUtils.format("BookingCode=%s", bookingCode));
        taskLog.appendSuccess(StringUtils.format("ChatId=%s", chatId));
        taskLog.appendSuccess(StringUtils.format("Sent %d/%d acks, %d updated in database",
                sentTokens.size(), pending.size(), updated));
        taskLog.appendSuccess(StringUtils.format("Reschedule next interval at %dms", nextDelay));
        taskLog.finish();
    }

    @Override
    public long getDelay() {
        // The first run waits the manager's initial delay rather than nextDelay.
        return exponentialManager.initialDelay();
    }

    @Override
    public long getNextDelay() {
        return nextDelay;
    }
}
