/*
 * Scrolls the inbox list to position 0 when a non-empty list arrives, and skips the scroll if the
 * screen is not alive, the list is null or empty, or the recycler view or its layout manager is
 * missing.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import java.util.List;

import rx.functions.Action1;

class InboxScrollToTopAction implements Action1 {

    final InboxListViewModel viewModel;

    InboxScrollToTopAction(InboxListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object contracts) {
        if (viewModel.screen.isAlive()
                && contracts != null
                && !((List<?>) contracts).isEmpty()
                && viewModel.screen.inboxRecyclerView != null
                && viewModel.screen.inboxRecyclerView.getLayoutManager() != null) {
            viewModel.screen.inboxRecyclerView.getLayoutManager().scrollToPosition(0);
        }
    }
}
