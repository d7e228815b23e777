/*
 * Binds each row of the eligible rides list. Every row inflates the same item layout, whatever its
 * view type, and receives two binding variables: the one item view model shared by all rows, and
 * that row's booking.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.ride;

import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardBookingsEvent$ScorecardBooking;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardBookingsEvent;

public class EligibleRidesAdapter extends DataBindingRecyclerViewAdapter {

    private EligibleRidesItemViewModel viewModel;

    public EligibleRidesAdapter(@NonNull EligibleRidesItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected final int getLayoutResId(int viewType) {
        return R.layout.view_eligible_rides_item;
    }

    @Override
    protected final void bindItem(@NonNull ViewDataBinding binding,
                                  @NonNull View view, Object item) {
        // The item must be a ScorecardBooking; any other type makes this cast throw a
        // ClassCastException while the row binds.
        ScorecardBookingsEvent$ScorecardBooking eligibleRide =
                (ScorecardBookingsEvent$ScorecardBooking) item;
        // 46 and 22 are the binding variable ids of the item layout
        binding.setVariable(46, viewModel);
        binding.setVariable(22, eligibleRide);
    }
}
