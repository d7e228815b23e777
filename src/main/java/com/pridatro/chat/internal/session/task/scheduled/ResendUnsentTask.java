package com.pridatro.chat.internal.session.task.scheduled;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.notification.NotificationHandler;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.time.ExponentialManager;
import com.pridatro.chat.utils.PrettyTaskLog;
import com.pridatro.chat.utils.ScheduledHandlerTask;
import com.pridatro.chat.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handler to resend messages of a chat that are still unsent.
 * It finds all messages in database for the chat and booking whose column h is empty and whose
 * repeat count does not exceed {@link GrabChatConfig#maxResendCount}. Messages that reached the
 * limit are reported as failed to send.
 */
@SuppressWarnings("WeakerAccess")
class ResendUnsentTask implements ScheduledHandlerTask<String> {

    private final Messenger messenger;
    private final GrabChatMessageDAO messageDao;
    private final NotificationHandler notificationHandler;
    private final ExponentialManager exponentialManager;
    private final PrettyTaskLog taskLog;
    private final String bookingCode;
    private final GrabChatConfig config;

    ResendUnsentTask(@NonNull String bookingCode,
                     @NonNull Messenger messenger,
                     @NonNull GrabChatMessageDAO messageDao,
                     @NonNull NotificationHandler notificationHandler,
                     @NonNull ExponentialManager exponentialManager,
                     @NonNull PrettyTaskLog taskLog,
                     @NonNull GrabChatConfig config) {
        this.bookingCode = bookingCode;
        this.messenger = messenger;
        this.messageDao = messageDao;
        this.notificationHandler = notificationHandler;
        this.exponentialManager = exponentialManager;
        this.taskLog = taskLog;
        this.config = config;
    }

    /**
     * Runs one resend pass for the given chat id and sets nextDelay for the next run. The
     * finally block logs even when the pass returns early or throws, so in that case it can show
     * the nextDelay left by an earlier run.
     */
    @Override
    public void run(@NonNull String chatId) {

        taskLog.start();

        int updated = 0;
        int resent = 0;
        int found = 0;
        int totalCount = 0;

        StringBuilder logTokenId = new StringBuilder();
        StringBuilder logRepeats = new StringBuilder();

        try {
            // Select unsent messages whose repeat count is within the limit, oldest first
            int repeatLimit = config.maxResendCount + 1;
            String query = "SELECT * FROM gcm WHERE i = ? AND k = ? AND h = '' AND m < ? ";
            final List<GrabChatMessage> resendList;
            // With maxResendCount 3 the limit is 4, so only rows with g below 4 are read. A
            // negative maxResendCount, or Integer.MAX_VALUE which wraps to a negative sum, drops
            // that filter.
            if (repeatLimit > 0) {
                resendList = messageDao.database.query(messageDao.contentValue,
                        query + "AND g < ? ORDER BY d ASC",
                        chatId, bookingCode, "2", String.valueOf(repeatLimit));
            } else {
                resendList = messageDao.database.query(messageDao.contentValue,
                        query + "ORDER BY d ASC",
                        chatId, bookingCode, "2");
            }
            found = resendList.size();

            // Nothing to resend counts as a success and resets the backoff. logTokenId stays
            // empty, so the finally block skips the count lines.
            if (found <= 0) {
                exponentialManager.reset();
                nextDelay = exponentialManager.currentInterval();
                return;
            }

            // Re-send messages with unsent state
            final List<GrabChatMessage> failNotifiedMessages = new ArrayList<>(found);
            // Keyed by message token, so a token seen twice keeps only its last repeat.
            final HashMap<String, Integer> updateMessages = new HashMap<>(found);
            logTokenId.append("[");
            logRepeats.append("[");

            for (GrabChatMessage message : resendList) {
                // repeat is the count after this pass, e.g. a stored count of 2 gives 3. The same
                // value is sent with the message and written back.
                int repeat = message.getRepeat() + 1;

                // Messages already at the limit are not sent again and are left out of totalCount,
                // so they never count as a failed resend.
                if (message.getRepeat() >= config.maxResendCount) {
                    failNotifiedMessages.add(message);
                } else {
                    boolean resendSuccess = messenger.resendMessage(message, repeat);

                    totalCount++;
                    if (resendSuccess) {
                        resent++;
                    }
                }
                // Every found message gets its repeat count raised, also those reported as failed
                updateMessages.put(message.getMsgToken(), repeat);
                logTokenId.append(message.getMsgToken()).append(",");
                logRepeats.append(repeat).append(",");
            }

            // Delete last , character and appended ]
            StringUtils.deleteLastChar(logTokenId);
            // The loop ran at least once, so there is always a trailing comma to drop: "[a,b,"
            // becomes "[a,b]".
            logTokenId.append("]");
            StringUtils.deleteLastChar(logRepeats);
            logRepeats.append("]");

            // Update database the new repeat
            updated = messageDao.updateCountsByMessageIds(chatId, bookingCode, updateMessages);

            // This is also true when every found message was at the limit (0 resent of 0), and
            // then the backoff is reset too.
            if (totalCount == resent) {
                exponentialManager.reset();
                nextDelay = exponentialManager.currentInterval();
            } else {
                nextDelay = exponentialManager.nextInterval();
            }

            // Notify message sending failed
            int failedCount = failNotifiedMessages.size();
            // Failures are queued only after the counts are written, so a throw from the update
            // skips the notification for this pass.
            if (failedCount > 0) {
                taskLog.appendStep(StringUtils.format("Notify %d fail to send messages", failedCount));
                notificationHandler.queueFailNotification(bookingCode, chatId, failNotifiedMessages);
            }
        } finally {
            taskLog.appendSuccess(StringUtils.format("BookingCode=%s", bookingCode));
            taskLog.appendSuccess(StringUtils.format("ChatId=%s", chatId));
            if (logTokenId.length() > 0) {
                taskLog.appendSuccess(StringUtils.format("Updated %d/%d msgTokens=%s's repeats=%s in database",
                        updated, found, logTokenId.toString(), logRepeats.toString()));
                taskLog.appendSuccess(StringUtils.format("Resent %d/%d msgTokens=%s", resent, totalCount,
                        logTokenId.toString()));
            }
            taskLog.appendSuccess(StringUtils.format("Reschedule next interval at %dms", nextDelay));
            taskLog.finish();
        }
    }

    @Override
    public int getType() {
        // Key of this task in SessionScheduledTaskAdapter.tasks. It must differ from every other
        // task's type or one task replaces the other.
        return -6;
    }

    /**
     * Zero until the first run.
     */
    @VisibleForTesting
    long nextDelay;

    @Override
    public long getDelay() {
        // The first run always waits the initial delay, whatever the current backoff is.
        return exponentialManager.initialDelay();
    }

    @Override
    public long getNextDelay() {
        return nextDelay;
    }

}
