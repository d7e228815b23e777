/*
 * Declares the chat messaging operations: building a text message, and sending init, session,
 * rating, status, pull, refresh and template requests keyed by chat id and booking code. Each send
 * returns a boolean; MessengerImpl returns Protocol.send's result unchanged.
 */
package com.pridatro.chat.internal.messenger;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;

import java.util.List;

public interface Messenger {

    GrabChatMessage buildTextMessage(@NonNull String chatId, @NonNull String bookingCode, @Nullable String templateId, @NonNull String text);

    boolean sendInitRequest(@NonNull String bookingCode);

    boolean sendSessionRequest(@NonNull String chatId, @NonNull String bookingCode);

    boolean sendRating(@NonNull String chatId, @NonNull String bookingCode, long chatSeqId, int rating);

    boolean sendMessage(@NonNull GrabChatMessage msg);

    /**
     * In MessengerImpl, count replaces the seventh argument of GrabChatMessage.of, which newly
     * built messages set to 0; every other field is copied from msg.
     */
    boolean resendMessage(@NonNull GrabChatMessage msg, int count);

    /**
     * In MessengerImpl, this method and sendCtrlStatusUpdate build identical messages and differ
     * only in the protocol code.
     */
    boolean sendCtrlStatus(@NonNull String chatId, @NonNull String bookingCode, @Nullable String msgToken, int seqId, int repeat);

    boolean sendCtrlStatusUpdate(@NonNull String chatId, @NonNull String bookingCode, @Nullable String msgToken, int seqId, int repeat);

    boolean pullMessages(@NonNull String bookingCode, @NonNull String chatId, @NonNull List<Long> ids);

    boolean sendRefreshRequest(@NonNull String bookingCode, @NonNull String chatId, @NonNull long[] seqIds);

    boolean sendRefreshResponse(@NonNull String bookingCode, @NonNull String chatId, @NonNull long[] seqIds, @NonNull int[] statuses);

    boolean sendTemplateRequest(@NonNull String chatId, @NonNull String bookingCode);

}
