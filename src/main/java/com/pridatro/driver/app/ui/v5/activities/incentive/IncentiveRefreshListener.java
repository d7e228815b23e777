/*
 * Passes the swipe-to-refresh gesture to the view model's refresh, which reloads only when no load
 * is already running.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;

import android.support.v4.widget.SwipeRefreshLayout;

public class IncentiveRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final IncentiveViewModel viewModel;

    public IncentiveRefreshListener(IncentiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }
}
