package com.pridatro.chat.plugins.session;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

/**
 * Callback to report Session related events
 */
public interface SessionCallback {

    /**
     * Callback to report unread counts.
     *
     * @param totalUnreadCounts Total unread Counts
     */
    @UiThread
    void onCountChanged(int totalUnreadCounts);

    /**
     * Callback to report reset in session.
     */
    @UiThread
    void onReset();

    /**
     * Callback to report socket state change.
     *
     * @param state Connection state
     */
    @UiThread
    void onStateChanged(int state);

    /**
     * Callback to report updation in session parameters e.g chat id
     *
     * @param bookingCode Booking code of the session
     * @param chatId      Chat ID the backend gave the session
     */
    @UiThread
    void onSessionUpdated(@NonNull String bookingCode, @NonNull String chatId);

    /**
     * Callback to report that the session has been closed. Like every callback in this interface,
     * it is meant to be delivered on the UI thread.
     */
    @UiThread
    void onClosed();

}
