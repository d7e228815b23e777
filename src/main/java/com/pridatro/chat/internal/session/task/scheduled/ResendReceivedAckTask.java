/*
 * Fills in AckResendTask for received acknowledgements. It gives the base class the state pair 1
 * and 3. It sends each message's ack through sendCtrlStatus with the message's chat id, booking
 * code, token, seq id and repeat value.
 */
package com.pridatro.chat.internal.session.task.scheduled;

import android.support.annotation.NonNull;

import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.time.ExponentialManager;
import com.pridatro.chat.utils.PrettyTaskLog;

/**
 * Received messages whose received acknowledgement failed (state 1) are acknowledged again and
 * then stored as received (state 3).
 */
@SuppressWarnings("WeakerAccess")
class ResendReceivedAckTask extends AckResendTask {

    ResendReceivedAckTask(@NonNull String bookingCode, @NonNull Messenger messenger,
                          @NonNull GrabChatMessageDAO messageDao, @NonNull PrettyTaskLog taskLog,
                          @NonNull ExponentialManager exponentialManager) {
        super(bookingCode, messenger, messageDao, taskLog, exponentialManager, 1, 3);
    }

    @Override
    boolean sendAck(@NonNull GrabChatMessage message) {
        // The messenger's boolean is returned unchanged for the base class to act on.
        return messenger.sendCtrlStatus(message.getChatId(), message.getBookingCode(),
                message.getMsgToken(), message.getSeqId(), message.getRepeat());
    }

    @Override
    public int getType() {
        // -3 is this task's handler message code, distinct from the -1, -2 and -4 of the other
        // session tasks.
        return -3;
    }
}
