/*
 * A row of the daily history list. The constructor chosen sets viewType, and only the matching
 * payload is non-null.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$DailyHistory;

/**
 * One row of the daily history: the day's header (view type 1), a job (2) or the empty row (3).
 */
public class DailyHistoryAdapter$Item {
    /**
     * 1 day header with history, 2 job with bookingDetail, 3 empty row with neither.
     */
    public final int viewType;
    public final GetDailyHistoryEvent$DailyHistory history;
    public final GetDailyHistoryEvent$BookingDetail bookingDetail;

    public DailyHistoryAdapter$Item(GetDailyHistoryEvent$DailyHistory history) {
        this.viewType = 1;
        this.history = history;
        this.bookingDetail = null;
    }

    public DailyHistoryAdapter$Item(GetDailyHistoryEvent$BookingDetail bookingDetail) {
        this.viewType = 2;
        this.history = null;
        this.bookingDetail = bookingDetail;
    }

    /**
     * The empty row carries no data; both payloads are null.
     */
    public DailyHistoryAdapter$Item() {
        this.viewType = 3;
        this.history = null;
        this.bookingDetail = null;
    }
}
