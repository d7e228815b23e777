/*
 * Rx callback that stores each received statement in the presenter's cache under the timestamp
 * captured at construction; a later statement for the same timestamp replaces the earlier one.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;

import rx.functions.Action1;

class WeeklyHistoryPresenter$1 implements Action1 {
    final WeeklyHistoryPresenter presenter;
    final long timestamp;

    WeeklyHistoryPresenter$1(WeeklyHistoryPresenter presenter, long timestamp) {
        this.presenter = presenter;
        this.timestamp = timestamp;
    }

    @Override
    public void call(Object statement) {
        presenter.statements.put(timestamp, ((GetWeeklyStatementEvent)statement));
    }
}
