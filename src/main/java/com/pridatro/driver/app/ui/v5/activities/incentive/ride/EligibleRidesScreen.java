/*
 * Activity that shows the eligible rides list. Its viewModel field must be set through
 * EligibleRidesScreen_MembersInjector before onViewCreated runs, or null gets bound. That callback
 * applies the secure flag, binds the view model to the layout and adds vertical dividers between
 * rides. createIntent writes the two extras that EligibleRidesViewModel.onScreenCreated reads back
 * under the same keys.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.ride;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class EligibleRidesScreen extends ScreenActivity {

    EligibleRidesViewModel viewModel;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_eligible_rides;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
                                    @Nullable Bundle savedInstanceState,
                                    @Nullable ViewDataBinding viewDataBinding) {
        super.onViewCreated(view, extras, savedInstanceState, viewDataBinding);

        applySecureFlag();

        if (viewDataBinding != null) {
            // 46 is the binding variable id of the view model
            viewDataBinding.setVariable(46, viewModel);
        }

        // The layout must hold this id as a RecyclerView; otherwise the cast throws.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_eligible_rides);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * scorecardId selects which bookings get fetched, and eligibleRides only feeds the count text.
     * Renaming either key here needs the same change in onScreenCreated.
     */
    public static Intent createIntent(@NonNull Context context, long scorecardId,
                                      int eligibleRides) {
        Intent intent = new Intent(context, EligibleRidesScreen.class);
        intent.putExtra("scorecardId", scorecardId);
        intent.putExtra("eligibleRides", eligibleRides);
        return intent;
    }
}
