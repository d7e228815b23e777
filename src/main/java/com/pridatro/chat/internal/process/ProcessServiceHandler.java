/*
 * Runs chat processing on the master looper. start registers this handler with the protocol, and
 * stop unregisters it and clears the queue. Each message's obj must be a Pair of an AProcessBase
 * and a GrabChatMessage, which handleMessage routes to that process, and exceptions are logged
 * rather than thrown.
 */
package com.pridatro.chat.internal.process;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.pridatro.chat.internal.handlerthread.HandlerThreadManager;
import com.pridatro.chat.internal.protocol.Protocol;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.service.IServiceHandler;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.utils.StringUtils;

public class ProcessServiceHandler extends Handler implements IServiceHandler {

    private final LogCallback logCallback;
    private final Protocol protocol;

    public final ProcessAdapter processAdapter;

    public ProcessServiceHandler(@NonNull final HandlerThreadManager handlerThreadManager,
                                 @NonNull final LogCallback logCallback,
                                 @NonNull final Protocol protocol,
                                 @NonNull final ProcessAdapter processAdapter) {
        // Binding to the master looper means handleMessage, and every process call it makes, runs
        // on that looper's thread.
        super(handlerThreadManager.getMasterLooper());
        this.logCallback = logCallback;
        this.protocol = protocol;
        this.processAdapter = processAdapter;
    }

    @Override
    public final boolean start() {
        protocol.attachHandler(this);
        return true;
    }

    @Override
    public final boolean stop() {
        protocol.attachHandler(null);
        // A null token removes every pending message and callback, so nothing queued before stop
        // reaches a process afterwards.
        removeCallbacksAndMessages(null);
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        try {
            // A non-Pair obj throws ClassCastException here, and a null obj throws
            // NullPointerException at pair.first; both end in the catch below.
            final Pair<AProcessBase, GrabChatMessage> pair = (Pair<AProcessBase, GrabChatMessage>) msg.obj;
            final AProcessBase process = pair.first;
            final GrabChatMessage message = pair.second;
            // Messages with a blank chatId are logged and dropped without reaching the process.
            if (StringUtils.isBlank(message.getChatId())) {
                logCallback.logProcess("Missing chatId");
            } else {
                process.process(msg.what, message);
            }
        } catch (final Exception e) {
            logCallback.logException(e);
        }
    }
}
