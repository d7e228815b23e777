/*
 * Reacts to a seek-range message by checking whether the messages at both ends of the announced
 * range are stored locally, and asks the server for any missing end through
 * Messenger.pullMessages. The JSON body gives from and to chat sequence ids. Blank booking codes,
 * unparsable bodies, ranges with no positive end, and ranges where from is not below to are logged
 * and ignored. Both ends are looked up with GrabChatMessageDAO.findBySeq, then one of three pull
 * requests is chosen, or none when both ends are stored.
 */
package com.pridatro.chat.internal.process;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.google.gson.Gson;
import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.protocol.payload.body.GrabChatSeekRangeResponseBody;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.utils.StringUtils;

import java.util.Arrays;
import java.util.Collections;

/**
 * Processes a seek range message. If the bounds of the message range don't exist locally,
 * #{@link #process} requests them by socket #{@link Messenger#pullMessages}.
 */

class GrabChatSeekRangeEventProcess implements AProcessBase {

    @VisibleForTesting()
    static final String logTag = Arrays.toString(new int[] {1131});

    private final Messenger messenger;
    private final GrabChatMessageDAO messageDao;
    private final LogCallback logCallback;
    private final Gson gson;

    GrabChatSeekRangeEventProcess(
            @NonNull Messenger messenger,
            @NonNull GrabChatMessageDAO messageDao,
            @NonNull LogCallback logCallback,
            @NonNull Gson gson) {

        this.messenger = messenger;
        this.messageDao = messageDao;
        this.logCallback = logCallback;
        this.gson = gson;
    }

    @Override
    public final void process(int type, @NonNull GrabChatMessage msg) throws Exception {

        if (StringUtils.isBlank(msg.getBookingCode())) {
            logCallback.logMessageProcess(
                    Log.WARN,
                    logTag,
                    msg.getChatId(),
                    "Invalid bookingCode",
                    new Object[] {});
            return;
        }

        // Gson returns null for a null or empty body, which the next check catches; malformed JSON
        // throws out of process instead.
        GrabChatSeekRangeResponseBody seekRange =
                gson.fromJson(msg.getBody(), GrabChatSeekRangeResponseBody.class);

        if (seekRange == null) {
            logCallback.logMessageProcess(
                    Log.WARN,
                    logTag,
                    msg.getChatId(),
                    "Invalid body=%s",
                    new Object[] {msg.getBody()});
            return;
        }

        long from = seekRange.getFrom();
        long to = seekRange.getTo();

        // Rejects a range with no positive end, for example from 0 and to -1.
        if (from <= 0 && to <= 0) {
            // nothing to do?
            logCallback.logMessageProcess(
                    Log.WARN,
                    logTag,
                    msg.getChatId(),
                    "Invalid body=%s",
                    new Object[] {msg.getBody()});
            return;
        }

        // After this check to is always positive: if from was positive, to must exceed it, and if
        // from was not, the previous check already required a positive to. For example, from 5 and
        // to 5 is rejected here.
        if (from >= seekRange.getTo()) {
            // abnormal input?
            logCallback.logMessageProcess(
                    Log.WARN,
                    logTag,
                    msg.getChatId(),
                    "Invalid body=%s",
                    new Object[] {msg.getBody()});
            return;
        }

        // Both ends are looked up even when from is not positive; the branches below ignore such a
        // from.
        GrabChatMessage fromSeek =
                messageDao.findBySeq(msg.getChatId(), msg.getBookingCode(), seekRange.getFrom());
        GrabChatMessage toSeek =
                messageDao.findBySeq(msg.getChatId(), msg.getBookingCode(), seekRange.getTo());

        // When both ends are missing, one pull is sent with [from, to]; for example, from 10 and
        // to 20 with neither stored pulls [10, 20].
        if (fromSeek == null && from > 0 && toSeek == null && seekRange.getTo() > 0) {

            boolean seekResult =
                    messenger.pullMessages(
                            msg.getBookingCode(), msg.getChatId(), Arrays.asList(from, seekRange.getTo()));
            logCallback.logMessageProcess(
                    Log.DEBUG,
                    logTag,
                    msg.getChatId(),
                    "%s to request message pulling from %d to %d",
                    new Object[] {seekResult ? "Success" : "Fail", from, seekRange.getTo()});

        } else if (fromSeek == null && from > 0) {
            // Reached when from is missing but to is stored, so only from is pulled; for from 10
            // and to 20 with 20 stored, the request is [10].
            boolean seekResult =
                    messenger.pullMessages(
                            msg.getBookingCode(), msg.getChatId(), Collections.singletonList(seekRange.getFrom()));

            logCallback.logMessageProcess(
                    Log.DEBUG,
                    logTag,
                    msg.getChatId(),
                    "%s to request message pulling from %d",
                    new Object[] {seekResult ? "Success" : "Fail", seekRange.getFrom()});
        } else if (toSeek == null && to > 0) {
            // Here only to is missing, since from is either stored or not positive; when both ends
            // are stored, nothing is pulled.
            boolean seekResult =
                    messenger.pullMessages(
                            msg.getBookingCode(), msg.getChatId(), Collections.singletonList(seekRange.getTo()));
            logCallback.logMessageProcess(
                    Log.DEBUG,
                    logTag,
                    msg.getChatId(),
                    "%s to request message pulling to %d",
                    new Object[] {seekResult ? "Success" : "Fail", seekRange.getTo()});
        }
    }
}
