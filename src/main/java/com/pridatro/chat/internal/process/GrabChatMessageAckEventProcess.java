/*
 * Applies status updates for message types 1100, 1101 and 1102 to stored rows in table gcm. It
 * rejects a blank body, a body Gson turns into null and a missing msg token, logging a warning for
 * each. It then maps the message type to a status through ProtocolConstant and updates the
 * matching row through messageDao.database.update.
 */
package com.pridatro.chat.internal.process;

import android.content.ContentValues;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.google.gson.Gson;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.protocol.ProtocolConstant;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatCtrlStatusBody;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.utils.StringUtils;

import java.util.Arrays;

class GrabChatMessageAckEventProcess implements AProcessBase {
    private final GrabChatMessageDAO messageDao;
    private final Gson gson;
    private final LogCallback logCallback;

    @VisibleForTesting
    final static String messageTypes = Arrays.toString(new int[]{
            1100,
            1101,
            1102
    });

    GrabChatMessageAckEventProcess(@NonNull GrabChatMessageDAO messageDao,
                                   @NonNull Gson gson,
                                   @NonNull LogCallback logCallback) {
        this.messageDao = messageDao;
        this.gson = gson;
        this.logCallback = logCallback;
    }

    @Override
    public final void process(int messageType, @NonNull GrabChatMessage grabChatMessage) throws Exception {
        if (StringUtils.isBlank(grabChatMessage.getBody())) {
            logCallback.logMessageProcess(Log.WARN, messageTypes, grabChatMessage.getChatId(), "Invalid body");
            return;
        }

        GrabChatCtrlStatusBody statusBody = gson.fromJson(grabChatMessage.getBody(), GrabChatCtrlStatusBody.class);
        // Covers the case where Gson yields null instead of an object; a malformed body throws
        // from fromJson and leaves process instead.
        if (statusBody == null) {
            logCallback.logMessageProcess(Log.WARN, messageTypes, grabChatMessage.getChatId(), "Invalid body %s",
                    grabChatMessage.getBody());
            return;
        }

        if (StringUtils.isBlank(statusBody.getMsgToken())) {
            logCallback.logMessageProcess(Log.WARN, messageTypes, grabChatMessage.getChatId(), "Missing msg token");
            return;
        }

        // The same status is both written and bound to m < ?, so if the type maps to status 2, a
        // row with m at 1 becomes 2, while a row at 2 or 3 is not matched and nothing changes.
        int messageStatus = ProtocolConstant.getMessageStatus(messageType);
        // Only move a message's status forward, never back
        String whereClause = "c = ?" + " AND " + "i = ?" + " AND " + "m < ? ";
        // Type 1100 also records the message's chat sequence id in j and the body's repeat value
        // in g; the other two types change only m.
        if (messageType == 1100) {
            ContentValues values = new ContentValues(3);
            values.put("m", Integer.valueOf(messageStatus));
            values.put("j", Long.valueOf(grabChatMessage.getChatSeqId()));
            values.put("g", Integer.valueOf(statusBody.getRepeat()));
            // Bindings follow the order of the where clause: msg token for c, chat id for i,
            // status for m.
            messageDao.database.update("gcm", values, whereClause, statusBody.getMsgToken(),
                    grabChatMessage.getChatId(), String.valueOf(messageStatus));
        } else {
            ContentValues values = new ContentValues(1);
            values.put("m", Integer.valueOf(messageStatus));
            messageDao.database.update("gcm", values, whereClause, statusBody.getMsgToken(),
                    grabChatMessage.getChatId(), String.valueOf(messageStatus));
        }
        // Logged after either branch, however many rows update changed.
        logCallback.logMessageProcess(Log.DEBUG, messageTypes, grabChatMessage.getChatId(),
                "Update %s message to %d status", statusBody.getMsgToken(), messageStatus);
    }
}
