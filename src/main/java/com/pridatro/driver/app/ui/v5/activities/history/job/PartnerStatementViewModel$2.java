/*
 * Rx error action for the statement load. It shows the connection timeout toast only for a
 * TimeoutException; any other throwable leads to no feedback here.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

import android.widget.Toast;

import com.ezypzy.mts.R;

import java.util.concurrent.TimeoutException;

import rx.functions.Action1;

/**
 * Tells the user that the statement could not be loaded: a timeout gets its own message.
 */
class PartnerStatementViewModel$2 implements Action1<Throwable> {
    final PartnerStatementViewModel viewModel;

    PartnerStatementViewModel$2(PartnerStatementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            viewModel.toast.show(viewModel.screen.getString(R.string.connection_timeout), Toast.LENGTH_SHORT);
        }
    }
}
