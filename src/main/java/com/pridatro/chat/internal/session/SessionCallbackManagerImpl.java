package com.pridatro.chat.internal.session;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.chat.internal.handlerthread.HandlerThreadManager;
import com.pridatro.chat.plugins.session.SessionCallback;
import com.pridatro.chat.plugins.socket.SocketCallback;
import com.pridatro.chat.utils.StringUtils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Delivers every callback on the looper from getMainLooper, whichever thread raised the event.
 */
public class SessionCallbackManagerImpl extends Handler implements SessionCallbackManager {

    /**
     * These negative codes double as values of state. Its initial 0 means neither started nor
     * ended.
     */
    private static final int _WHAT_STARTED = -1;
    private static final int _WHAT_ENDED = -2;
    private static final int _WHAT_BACKWARD_READ_POINT = -3;
    private static final int _WHAT_UNREAD_COUNT = -4;
    private static final int _WHAT_CHAT_ID = -5;
    private static final int _WHAT_ADD_CALLBACK = -6;

    @VisibleForTesting final AtomicInteger state;
    @VisibleForTesting final Set<SessionCallback> callbacks;

    private final String bookingCode;
    private final SocketCallback socketCallback;
    @Nullable @VisibleForTesting String chatId;
    private int unreadCount;
    private int readCount;

    public SessionCallbackManagerImpl(
            @NonNull final String bookingCode,
            @NonNull final SocketCallback socketCallback,
            @NonNull final HandlerThreadManager threadPool) {
        super(threadPool.getMainLooper());
        this.state = new AtomicInteger(0);
        // Weak keys mean a callback nobody else references can be collected and silently dropped,
        // so callers must keep their own reference.
        this.callbacks = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<SessionCallback, Boolean>()));
        this.bookingCode = bookingCode;
        this.socketCallback = socketCallback;
    }

    @Override
    public final int getUnreadCount() {
        return this.unreadCount;
    }

    @Override
    public final int getReadCount() {
        return this.readCount;
    }

    @Override
    public final void addCallback(@NonNull final SessionCallback cb) {
        // Repeated adds of the same callback are ignored, so each registration is replayed once.
        if (this.callbacks.contains(cb)) {
            return;
        }
        this.callbacks.add(cb);
        // The replay is posted rather than run inline, so the callback receives the state as it
        // stands on the looper thread.
        final Message msg = this.obtainMessage();
        msg.what = _WHAT_ADD_CALLBACK;
        msg.obj = cb;
        this.sendMessage(msg);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Loops iterate this snapshot so callbacks can be removed from the set mid-loop.
        final SessionCallback[] callbacks = this.callbacks.toArray(new SessionCallback[0]);
        switch (msg.what) {
            case _WHAT_ADD_CALLBACK:
                final SessionCallback cb = (SessionCallback) msg.obj;
                // validate existence of callback
                if (cb != null && this.callbacks.contains(cb)) {
                    // In state 0 nothing is replayed. The callback then waits for the next
                    // onReset broadcast.
                    switch (this.state.get()) {
                        // For an ended session the callback gets onClosed once and is then dropped.
                        case _WHAT_ENDED:
                            cb.onClosed();
                            this.callbacks.remove(cb);
                            break;
                        case _WHAT_STARTED:
                            cb.onReset();
                            if (!StringUtils.isBlank(this.chatId)) {
                                cb.onSessionUpdated(this.bookingCode, this.chatId);
                            }
                            cb.onCountChanged(this.unreadCount);
                            cb.onStateChanged(this.readCount);
                            break;
                    }
                }
                break;
            case _WHAT_STARTED:
                // A state change during any of these loops stops delivery to all remaining
                // callbacks, not just the current one.
                for (SessionCallback i : callbacks) {
                    // validate for execution. make sure it called after started
                    if (this.state.get() != _WHAT_STARTED) break;
                    i.onReset();
                }
                break;
            case _WHAT_BACKWARD_READ_POINT:
                for (SessionCallback i : callbacks) {
                    // validate for execution. make sure it called after started
                    if (this.state.get() != _WHAT_STARTED) break;
                    i.onStateChanged(this.readCount);
                }
                break;
            case _WHAT_CHAT_ID:
                for (SessionCallback i : callbacks) {
                    // validate for execution. make sure it called after started and chat id
                    if (this.state.get() != _WHAT_STARTED || StringUtils.isBlank(this.chatId)) break;
                    i.onSessionUpdated(this.bookingCode, this.chatId);
                }
                break;
            case _WHAT_UNREAD_COUNT:
                for (SessionCallback i : callbacks) {
                    // validate for execution. make sure it called after started
                    if (this.state.get() != _WHAT_STARTED) break;
                    i.onCountChanged(this.unreadCount);
                }
                break;
            case _WHAT_ENDED:
                for (SessionCallback i : callbacks) {
                    // validate for execution. make sure it called after ended
                    if (this.state.get() != _WHAT_ENDED) break;
                    // Removed before onClosed runs, so onClosed fires at most once per registration.
                    this.callbacks.remove(i);
                    i.onClosed();
                }
                break;
        }
    }

    @Override
    public final void removeCallback(@NonNull final SessionCallback cb) {
        this.callbacks.remove(cb);
    }

    //region Callback Event
    @Override
    public final void onReset() {
        this.state.set(_WHAT_STARTED);
        // Drops any undelivered STARTED so a burst of calls yields one broadcast. Values are read
        // when the message is handled, so the newest value always goes out.
        this.removeMessages(_WHAT_STARTED);
        this.sendEmptyMessage(_WHAT_STARTED);
    }

    @Override
    public final void onStateChanged(int readCount) {
        this.readCount = readCount;
        this.removeMessages(_WHAT_BACKWARD_READ_POINT);
        // For example, onStateChanged(3) followed by onStateChanged(5) before the looper runs sends a
        // single broadcast carrying 5.
        this.sendEmptyMessage(_WHAT_BACKWARD_READ_POINT);
    }

    @Override
    public final void onCountChanged(int unreadCount) {
        this.unreadCount = unreadCount;
        this.removeMessages(_WHAT_UNREAD_COUNT);
        this.sendEmptyMessage(_WHAT_UNREAD_COUNT);
    }

    @Override
    public final void onSessionUpdated(@NonNull String bookingCode, @NonNull String chatId) {
        this.chatId = chatId;
        this.removeMessages(_WHAT_CHAT_ID);
        this.sendEmptyMessage(_WHAT_CHAT_ID);
    }

    @Override
    public final void onClosed() {
        this.state.set(_WHAT_ENDED);
        this.chatId = null;
        // Clears every pending delivery, including queued add replays. Those callbacks remain in
        // the set and receive onClosed from the broadcast below.
        this.removeCallbacksAndMessages(null);
        this.sendEmptyMessage(_WHAT_ENDED);
    }
    //endregion

}
