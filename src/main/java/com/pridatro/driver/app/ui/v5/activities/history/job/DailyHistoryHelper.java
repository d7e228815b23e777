/*
 * Holds daily history events keyed by a long in a LongSparseArray, next to the socket sender and
 * calendar utilities it is built with; DailyHistoryHelper$1 fills that array as events arrive.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.LongSparseArray;

import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

public class DailyHistoryHelper {

    /**
     * Written by DailyHistoryHelper$1; a second event for the same key overwrites the first rather
     * than adding an entry.
     */
    @VisibleForTesting
    public final LongSparseArray<GetDailyHistoryEvent> dailyEvents = new LongSparseArray<>();
    public final SocketMessageSenderImpl socketSender;
    public final CalendarUtils calendarUtils;

    public DailyHistoryHelper(@NonNull SocketMessageSenderImpl socketSender,
            @NonNull CalendarUtils calendarUtils) {
        this.socketSender = socketSender;
        this.calendarUtils = calendarUtils;
    }

}
