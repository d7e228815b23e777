/*
 * Contract for the chat transport. attachHandler sets or, with null, clears the
 * ProcessServiceHandler. send and sendRaw dispatch a GrabChatMessage or a raw body string under a
 * protocol code and return a boolean result.
 */
package com.pridatro.chat.internal.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.internal.process.ProcessServiceHandler;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;

public interface Protocol {

    void attachHandler(@Nullable final ProcessServiceHandler processServiceHandler);

    boolean send(final int protocolCode, @NonNull final GrabChatMessage message);

    boolean sendRaw(final int protocolCode, @NonNull final String tcpMsgBodyString);
}
