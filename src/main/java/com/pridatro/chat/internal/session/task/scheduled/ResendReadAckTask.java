/*
 * Fills in AckResendTask for read acknowledgements. It gives the base class the state pair 4 and
 * 5. It sends each message's ack as a control status update carrying the message's chat id,
 * booking code, token, seq id and repeat value.
 */
package com.pridatro.chat.internal.session.task.scheduled;

import android.support.annotation.NonNull;

import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.time.ExponentialManager;
import com.pridatro.chat.utils.PrettyTaskLog;

/**
 * Messages read here whose read acknowledgement failed (state 4) are acknowledged again and then
 * stored as read by the server (state 5).
 */
@SuppressWarnings("WeakerAccess")
class ResendReadAckTask extends AckResendTask {

    ResendReadAckTask(@NonNull String bookingCode, @NonNull Messenger messenger,
                      @NonNull GrabChatMessageDAO messageDao, @NonNull PrettyTaskLog taskLog,
                      @NonNull ExponentialManager exponentialManager) {
        super(bookingCode, messenger, messageDao, taskLog, exponentialManager, 4, 5);
    }

    @Override
    boolean sendAck(@NonNull GrabChatMessage message) {
        // The messenger's boolean is returned unchanged for the base class to act on.
        return messenger.sendCtrlStatusUpdate(message.getChatId(), message.getBookingCode(),
                message.getMsgToken(), message.getSeqId(), message.getRepeat());
    }

    @Override
    public int getType() {
        // -2 is this task's handler message code, distinct from the -1, -3 and -4 of the other
        // session tasks.
        return -2;
    }
}
