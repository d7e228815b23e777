/*
 * Keeps the chat module's socket message processes in a SparseArrayCompat keyed by integer message
 * type and hands them out by type through adapt. The static create method only builds an
 * AutoSocketMessage_ProcessAdapter from the ten given dependencies. register must be called for a
 * type before adapt can return anything for it.
 */
package com.pridatro.chat.internal.process;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;

import com.google.gson.Gson;
import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.internal.locale.LocaleProvider;
import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.notification.NotificationHandler;
import com.pridatro.chat.internal.persistent.db.GrabChatDetailDAO;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.plugins.booking.BookingSource;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.common.socketmessage.SocketMessageProcess;
import com.pridatro.common.socketmessage.SocketMessageProcessAdapter;

/**
 * A map adapter for socket process instances, keyed by message type. {@link #create} returns an
 * {@link AutoSocketMessage_ProcessAdapter} built from the given dependencies.
 */

public abstract class ProcessAdapter
        implements SocketMessageProcessAdapter<Integer, AProcessBase> {

    /**
     * The initial capacity of 8 is only a sizing hint; SparseArrayCompat grows as more types are
     * registered.
     */
    private final SparseArrayCompat<AProcessBase> processes = new SparseArrayCompat<>(8);

    public static ProcessAdapter create(
            @NonNull BookingSource bookingSource,
            @NonNull GrabChatConfig config,
            @NonNull GrabChatDetailDAO detailDAO,
            @NonNull GrabChatMessageDAO messageDAO,
            @NonNull Gson gson,
            @NonNull LocaleProvider localeProvider,
            @NonNull LogCallback logCallback,
            @NonNull Messenger messenger,
            @NonNull NotificationHandler notificationHandler,
            @NonNull TimeSource timeSource
    ) {
        return new AutoSocketMessage_ProcessAdapter(
                bookingSource,
                config,
                detailDAO,
                messageDAO,
                gson,
                localeProvider,
                logCallback,
                messenger,
                notificationHandler,
                timeSource);
    }

    /**
     * The cast means only AProcessBase instances can be registered; any other SocketMessageProcess
     * fails with ClassCastException. append is fastest when types arrive in increasing order but
     * still stores other orders correctly, and registering a type twice keeps the later process.
     */
    public final void register(int type, @NonNull SocketMessageProcess process) {
        processes.append(type, (AProcessBase) process);
    }

    /**
     * Returns null for a type that was never registered. The Integer is unboxed, so a null type
     * would throw NullPointerException.
     */
    @Override
    @Nullable
    public final AProcessBase adapt(@NonNull Integer type) {
        return processes.get(type);
    }
}
