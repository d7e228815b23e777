/*
 * Reports every recent unread message of a chat as read to the server, one status update per
 * message. It then writes each message's outcome back to the database and sums up the run in a
 * PrettyTaskLog.
 */
package com.pridatro.chat.internal.session.action;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.utils.BiConsumerCompat;
import com.pridatro.chat.utils.PrettyTaskLog;
import com.pridatro.chat.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

class ReadAllMessagesAction implements BiConsumerCompat {
    private final String bookingCode;
    private final GrabChatMessageDAO messageDAO;
    private final Messenger messenger;
    private final PrettyTaskLog prettyTaskLog;

    ReadAllMessagesAction(@NonNull String bookingCode, @NonNull GrabChatMessageDAO messageDAO,
                          @NonNull Messenger messenger, @NonNull PrettyTaskLog prettyTaskLog) {
        this.bookingCode = bookingCode;
        this.messageDAO = messageDAO;
        this.messenger = messenger;
        this.prettyTaskLog = prettyTaskLog;
    }

    @Override
    public final void accept(@Nullable Object object, @NonNull Object chatId) {
        String sChatId = (String) chatId;
        List<GrabChatMessage> messages = messageDAO.listRecentUnread(sChatId, bookingCode);
        int unreadMessagesCount = messages.size();
        int readMessageSentCount = 0;

        if (unreadMessagesCount > 0) {
            prettyTaskLog.start();

            List<String> failMsgTokens = new ArrayList<>(unreadMessagesCount);
            List<String> succeedMsgTokens = new ArrayList<>(unreadMessagesCount);

            for (GrabChatMessage message : messages) {
                // Messages missing a chat id or booking code are skipped and land in neither token
                // list, so their stored status stays as it was; each send uses the message's own
                // ids and repeat value.
                if (!StringUtils.isBlank(message.getChatId()) && !StringUtils.isBlank(message.getBookingCode())) {
                    final boolean readSuccess = messenger.sendCtrlStatusUpdate(
                            message.getChatId(), message.getBookingCode(), message.getMsgToken(),
                            message.getSeqId(), message.getRepeat());

                    if (readSuccess) {
                        readMessageSentCount++;
                        prettyTaskLog.appendStep(StringUtils.format("Sent msgToken=%s", message.getMsgToken()));
                        succeedMsgTokens.add(message.getMsgToken());
                    } else {
                        failMsgTokens.add(message.getMsgToken());
                    }
                }
            }

            // Failed tokens get status 4 and sent ones status 5, which the log calls local read
            // and server read; both updates use the action's chat id.
            int localUnreadStateSuccessCount = messageDAO.updateStatusByIds(sChatId, bookingCode, failMsgTokens, 4);
            int serverReadStateSuccessCount = messageDAO.updateStatusByIds(sChatId, bookingCode, succeedMsgTokens, 5);

            prettyTaskLog.appendSuccess(StringUtils.format("BookingCode=%s", bookingCode));
            prettyTaskLog.appendSuccess(StringUtils.format("ChatId=%s", sChatId));
            // Example: 3 unread with 2 sent and 1 failed logs Total 2/3 read sent to server, with
            // counts of 1 and 2 if each update matched all its tokens.
            prettyTaskLog.appendSuccess(StringUtils.format("Total %d/%d read sent to server", readMessageSentCount, unreadMessagesCount));
            prettyTaskLog.appendSuccess(StringUtils.format("Total %d mark as local read in db", localUnreadStateSuccessCount));
            prettyTaskLog.appendSuccess(StringUtils.format("Total %d mark as server read in db", serverReadStateSuccessCount));

            prettyTaskLog.finish();
        }
    }
}
