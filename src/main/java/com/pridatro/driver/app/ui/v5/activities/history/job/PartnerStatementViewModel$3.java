/*
 * Rx success action for the statement load. It stores the received event on the view model before
 * asking the view model to bind the statement fields from it.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;

import rx.functions.Action1;

/**
 * Keeps the loaded statement and shows its amounts.
 */
class PartnerStatementViewModel$3 implements Action1<GetWeeklyStatementEvent> {
    final PartnerStatementViewModel viewModel;

    PartnerStatementViewModel$3(PartnerStatementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(GetWeeklyStatementEvent event) {
        // The event must be stored first because bindStatementFields reads it from the view model.
        viewModel.statementEvent = event;
        viewModel.bindStatementFields();
    }
}
