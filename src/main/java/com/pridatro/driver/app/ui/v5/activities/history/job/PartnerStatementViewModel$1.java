/*
 * Rx no-argument action that holds its view model and calls its updateLoading with true when
 * invoked.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

import rx.functions.Action0;

/**
 * When the load ends, either way, shows the not-available dialog if no statement details came.
 */
class PartnerStatementViewModel$1 implements Action0 {
    final PartnerStatementViewModel viewModel;

    PartnerStatementViewModel$1(PartnerStatementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.updateLoading(true);
    }
}
