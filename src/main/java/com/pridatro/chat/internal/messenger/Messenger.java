package com.pridatro.chat.internal.messenger;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;

import java.util.List;

/**
 * Builds chat protocol messages and passes them to Protocol. Each boolean result is the value
 * returned by that send call.
 */
public interface Messenger {

    GrabChatMessage buildTextMessage(@NonNull String senderId, @NonNull String receiverId, @Nullable String templateId, @NonNull String text);

    boolean sendInitRequest(@NonNull String senderId);

    boolean sendSessionRequest(@NonNull String senderId, @NonNull String receiverId);

    boolean sendRating(@NonNull String sessionId, @NonNull String senderId, long chatSeqId, int rating);

    boolean sendMessage(@NonNull GrabChatMessage msg);

    /**
     * Sends msg again with count in place of its original value in that position; every other
     * field is copied from msg.
     */
    boolean resendMessage(@NonNull GrabChatMessage msg, int count);

    boolean sendCtrlStatus(@NonNull String token, @NonNull String sessionId, @Nullable String senderId, int ctrlMsgStatus, int chatSeqId);

    boolean sendCtrlStatusUpdate(@NonNull String token, @NonNull String sessionId, @Nullable String senderId, int ctrlMsgStatus, int chatSeqId);

    boolean pullMessages(@NonNull String sessionId, @NonNull String senderId, @NonNull List<Long> ids);

    boolean sendRefreshRequest(@NonNull String sessionId, @NonNull String senderId, @NonNull long[] tokens);

    boolean sendRefreshResponse(@NonNull String sessionId, @NonNull String senderId, @NonNull long[] tokens, @NonNull int[] statuses);

    boolean sendTemplateRequest(@NonNull String sessionId, @NonNull String senderId);

}
