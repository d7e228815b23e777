/*
 * Converts between GrabChatMessage objects and JSON envelopes. Outgoing, send wraps a payload in a
 * TypedMessage, serializes it with Gson and passes the string to the socket callback. Incoming,
 * sendRaw parses JSON into a TypedMessage, asks the attached handler's adapter for a process
 * matching its type, and posts that process and the payload to the handler. attachHandler must run
 * before sendRaw can deliver anything, and each outcome is logged through the log callback.
 */
package com.pridatro.chat.internal.protocol.hermes;

import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pridatro.chat.internal.process.AProcessBase;
import com.pridatro.chat.internal.process.ProcessServiceHandler;
import com.pridatro.chat.internal.protocol.MessageTypes;
import com.pridatro.chat.internal.protocol.Protocol;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.socket.SocketCallback;
import com.pridatro.chat.utils.StringUtils;

import java.lang.ref.WeakReference;

public class HermesProtocolImpl implements Protocol {

    private final SocketCallback socketCallback;
    private final Gson gson;
    private final LogCallback logCallback;

    /**
     * Held weakly so this object does not keep the handler alive. It starts empty, and while it is
     * empty or cleared, get() yields null and sendRaw returns false.
     */
    @VisibleForTesting
    WeakReference<ProcessServiceHandler> handler = new WeakReference<>(null);

    public HermesProtocolImpl(@NonNull SocketCallback socketCallback,
                              @NonNull Gson gson,
                              @NonNull LogCallback logCallback) {
        this.socketCallback = socketCallback;
        this.gson = gson;
        this.logCallback = logCallback;
    }

    @Override
    public final boolean send(final int type, @NonNull final GrabChatMessage message) {
        boolean result = false;
        // The envelope built by TypedMessage.of always has a null msgId and version 0.
        final String json = gson.toJson(TypedMessage.of(type, message));

        if (StringUtils.isNullOrBlank(json)) {
            logCallback.logProtocol(Log.DEBUG, "Fail writing " + json);
        } else {
            logCallback.logProtocol(Log.DEBUG, "Writing " + json);
            // The result is whatever acceptsTopic reports; it stays false when the JSON is null or
            // blank.
            result = socketCallback.acceptsTopic(json);
        }

        return result;
    }

    @Override
    public final boolean sendRaw(final int type, @NonNull final String msg) {
        final ProcessServiceHandler handler = this.handler.get();

        boolean result = false;

        if (handler == null) {
            logCallback.logProtocol(Log.WARN, "Fail reading due to missing ProcessHandler");
        } else if (StringUtils.isNullOrBlank(msg)) {
            logCallback.logProtocol(Log.DEBUG, "Fail reading due to invalid json");
        } else if (MessageTypes.SUPPORTED_TYPES.contains(type)) {
            // Malformed JSON makes Gson throw; that is caught and the message is dropped. The
            // literal null parses to null, which is handled below.
            TypedMessage typedMessage = null;
            try {
                typedMessage = gson.fromJson(msg, TypedMessage.class);
            } catch (JsonParseException e) {
                logCallback.logProtocol(Log.DEBUG, "Fail reading due to invalid json");
            }
            logCallback.logProtocol(Log.DEBUG, "Reading " + msg);

            if (typedMessage != null) {
                // The type argument only gates entry against SUPPORTED_TYPES; dispatch uses the
                // type read from the JSON, which need not equal it.
                final int messageType = typedMessage.getType();
                final GrabChatMessage grabChatMessage = typedMessage.getPayload();

                final AProcessBase process = handler.processAdapter.adapt(messageType);
                boolean completeProcess = false;

                // With no process for the type or no payload, the message is dropped and the
                // result stays false.
                if (process != null && grabChatMessage != null) {
                    final Message outgoingMessage = handler.obtainMessage();

                    // what carries the parsed type and obj carries a Pair of process and payload,
                    // so the receiving side gets both from one message; true is returned only when
                    // sendMessage accepts it.
                    outgoingMessage.what = messageType;
                    outgoingMessage.obj = Pair.create(process, grabChatMessage);

                    completeProcess = handler.sendMessage(outgoingMessage);
                }

                if (completeProcess) {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public final void attachHandler(@Nullable final ProcessServiceHandler processServiceHandler) {
        // Replaces the reference on each call; passing null detaches, and later sendRaw calls log
        // a warning and return false.
        handler = new WeakReference<>(processServiceHandler);
    }

}
