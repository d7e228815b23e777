/*
 * Each run reads up to 512 of the chat's matching messages, oldest first by column d, and sends
 * their chat seq ids in one refresh request. The shared backoff decides the wait: nothing pending
 * resets it, a failed send doubles it, and a sent request resets it after the current wait is
 * taken. getDelay gives the first wait and getNextDelay the wait the last run chose.
 */
package com.pridatro.chat.internal.session.task.scheduled;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.time.ExponentialManager;
import com.pridatro.chat.utils.ScheduledHandlerTask;

import java.util.List;

/**
 * Asks the server for the status of the chat's own messages that it has taken (a chat seq id is
 * set) but that are not yet read. The answer (1134) moves them to delivered or read.
 */
@SuppressWarnings("WeakerAccess")
class RefreshOutgoingMessageTask implements ScheduledHandlerTask<String> {

    private final String bookingCode;
    private final Messenger messenger;
    private final GrabChatMessageDAO messageDao;
    private final ExponentialManager exponentialManager;

    @VisibleForTesting
    long nextDelay;

    RefreshOutgoingMessageTask(@NonNull String bookingCode,
                               @NonNull Messenger messenger,
                               @NonNull GrabChatMessageDAO messageDao,
                               @NonNull ExponentialManager exponentialManager) {
        this.bookingCode = bookingCode;
        this.messenger = messenger;
        this.messageDao = messageDao;
        this.exponentialManager = exponentialManager;
    }

    @Override
    public void run(@NonNull String chatId) {
        // At most 512 ids, the most a refresh request may carry.
        final List<GrabChatMessage> pending = messageDao.database.query(messageDao.contentValue,
                "SELECT * FROM gcm WHERE i = ? AND k = ? AND h = '' AND j > 0 AND m < ? ORDER BY d ASC LIMIT 512",
                chatId, bookingCode, "5");
        // An empty result means no message waits for a status, so the backoff returns to its
        // initial delay.
        if (pending.isEmpty()) {
            exponentialManager.reset();
            nextDelay = exponentialManager.currentInterval();
            return;
        }
        // The ids keep the query's order, one per message, so a request carries between 1 and 512
        // of them.
        final long[] seqIds = new long[pending.size()];
        for (int i = 0; i < seqIds.length; i++) {
            seqIds[i] = pending.get(i).getChatSeqId();
        }
        // nextDelay is read before reset, so after a send the next run waits the interval reached
        // so far. For example, that is 4000 after two failures starting from 1000. Only the waits
        // after that start again from the initial delay.
        if (messenger.sendRefreshRequest(bookingCode, chatId, seqIds)) {
            nextDelay = exponentialManager.currentInterval();
            exponentialManager.reset();
        } else {
            // A failed send leaves the same rows pending, and the next run sends them again after
            // the doubled wait.
            nextDelay = exponentialManager.nextInterval();
        }
    }

    @Override
    public int getType() {
        return -1;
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
