/*
 * Shows a long snackbar saying a message was deleted, anchored to the content view of the view
 * model's screen, and does nothing when that view is null.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class InboxDeletedMessageAction extends LazySafeAction1 {

    final InboxListViewModel viewModel;

    InboxDeletedMessageAction(InboxListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void safeCall(Object o) throws Exception {
        View view = viewModel.screen.getContentView();
        if (view != null) {
            Snackbar.make(view, R.string.inbox_message_deleted, Snackbar.LENGTH_LONG).show();
        }
    }
}
