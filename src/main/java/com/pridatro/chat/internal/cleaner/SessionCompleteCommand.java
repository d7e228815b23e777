/*
 * Completes one chat on demand: marks its detail row completed, deletes its messages, clears its
 * notifications, and ends and forgets its live session, logging each result. The handler calls
 * accept on its own thread for each enqueued id. Each step runs regardless of whether earlier ones
 * found anything, so a missing detail row still leads to message and notification cleanup.
 */
package com.pridatro.chat.internal.cleaner;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pridatro.chat.internal.cleaner.cleanable.GrabChatServiceCleanable;
import com.pridatro.chat.internal.cleaner.cleanable.GrabChatSessionCleanable;
import com.pridatro.chat.internal.notification.NotificationHandler;
import com.pridatro.chat.internal.persistent.db.GrabChatDetailDAO;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.utils.ConsumerCompat;
import com.pridatro.chat.utils.PrettyTaskLog;
import com.pridatro.chat.utils.StringUtils;

class SessionCompleteCommand implements ConsumerCompat<String> {

    private final PrettyTaskLog                  log;
    private final GrabChatDetailDAO              detailDAO;
    private final GrabChatMessageDAO             messageDAO;
    private final NotificationHandler            notificationHandler;
    private final GrabChatServiceCleanable       grabChatServiceCleanable;


    SessionCompleteCommand(
            @NonNull PrettyTaskLog log,
            @NonNull GrabChatDetailDAO detailDAO,
            @NonNull GrabChatMessageDAO messageDAO,
            @NonNull NotificationHandler notificationHandler,
            @NonNull GrabChatServiceCleanable grabChatServiceCleanable
    ) {
        this.log = log;
        this.detailDAO = detailDAO;
        this.messageDAO = messageDAO;
        this.notificationHandler = notificationHandler;
        this.grabChatServiceCleanable = grabChatServiceCleanable;
    }

    @Override
    public void accept(final String chatId) {
        this.log.start();
        // Mark the chat detail as completed at the current time
        final ContentValues values = new ContentValues(1);
        // The timestamp comes from the DAO's own TimeSource.
        values.put("c", Long.valueOf(this.detailDAO.timeSource.currentTimeMillis()));
        values.put("d", Integer.valueOf(1));
        // The id is matched against column a, the same key DbCleanerTask deletes rows by, and
        // success means exactly one row changed.
        final boolean isCompleted = this.detailDAO.database.update("gcd", values, "a = ?", chatId) == 1;
        final int removeMessage = this.messageDAO.deleteByChatId(chatId);
        this.notificationHandler.clearNotifications(chatId);
        // Removes from the live session map itself, not a copy, so a later SessionCleanerTask run
        // no longer sees this session; end is called only if an entry was present.
        final GrabChatSessionCleanable grabChatSessionCleanable = grabChatServiceCleanable.getSessions().remove(chatId);
        if (grabChatSessionCleanable != null) {
            grabChatSessionCleanable.end();
            this.log.appendSuccess(StringUtils.format(
                    "Ended chat session for chatId=%s bookingCode=%s",
                    grabChatSessionCleanable.getChatId(), grabChatSessionCleanable.getBookingCode()
            ));
        }
        this.log.appendSuccess(
                StringUtils.format("Chat details completion %s", isCompleted ? "success" : "fail"));
        // Zero when the chat had no stored messages.
        this.log.appendSuccess(StringUtils.format("Total cleaned messages %d", removeMessage));
        this.log.finish();
    }
}
