/*
 * Callback that files each received daily history event into its helper's dailyEvents under the
 * key captured at construction, replacing any event already stored for that key.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent;

import rx.functions.Action1;

public class DailyHistoryHelper$1 implements Action1 {
    final DailyHistoryHelper helper;
    final long key;

    public DailyHistoryHelper$1(DailyHistoryHelper dailyHistoryHelper, long key) {
        this.helper = dailyHistoryHelper;
        this.key = key;
    }

    @Override
    public void call(Object o) {
        GetDailyHistoryEvent event = (GetDailyHistoryEvent) o;
        this.helper.dailyEvents.put(this.key, event);
    }
}
