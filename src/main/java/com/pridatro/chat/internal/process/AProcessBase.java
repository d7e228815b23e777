/*
 * Handler contract for socket message types: process gets the numeric type and the parsed message,
 * and may throw.
 */
package com.pridatro.chat.internal.process;

import android.support.annotation.NonNull;

import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.common.socketmessage.SocketMessageProcess;

public interface AProcessBase extends SocketMessageProcess {
    void process(int messageType, @NonNull GrabChatMessage grabChatMessage) throws Exception;
}
