/*
 * Scroll listener that loads the next page of eligible rides. It reacts only to downward or zero
 * scrolls, and only while the view model reports more pages. On first use it caches the list's
 * LinearLayoutManager. When the end of the list is visible and no fetch is running, it subscribes
 * fetchBookings with the current request.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.ride;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pridatro.common.utils.rx.RxUtils;

class EligibleRidesViewModel$1 extends RecyclerView.OnScrollListener{

    final EligibleRidesViewModel viewModel;

    EligibleRidesViewModel$1(EligibleRidesViewModel viewmodel)
    {
        super();
        viewModel = viewmodel;
    }

    @Override
    public void onScrolled(RecyclerView recyclerview, int dx, int dy)
    {
        super.onScrolled(recyclerview, dx, dy);
        if (dy >= 0 && !viewModel.isLastPage) {
            if (viewModel.layoutManager == null)
            {
                viewModel.layoutManager = (LinearLayoutManager)recyclerview.getLayoutManager();
            }
            int visibleItemCount = viewModel.layoutManager.getChildCount();
            int totalItemCount = viewModel.layoutManager.getItemCount();
            int firstVisibleItemPosition = viewModel.layoutManager.findFirstVisibleItemPosition();
            // For example, 4 visible rows starting at position 6 of 10 items gives 4 + 6 >= 10, so
            // a page loads. A first position of 0 blocks loading, and so does an empty list, which
            // reports -1.
            if (firstVisibleItemPosition > 0 && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && (viewModel.subscription == null || viewModel.subscription.isUnsubscribed()))
            {
                RxUtils.unsubscribeAll(viewModel.subscription);
                viewModel.subscription = viewModel.fetchBookings(viewModel.request).subscribe();
            }
        }
    }

}
