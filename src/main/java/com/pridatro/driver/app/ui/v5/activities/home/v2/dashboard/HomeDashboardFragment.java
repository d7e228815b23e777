/*
 * Creates the home dashboard screen and attaches its view model to the data binding. newInstance
 * stores the chosen taxi type in the fragment arguments under a key that HomeDashboardViewModel
 * reads back in its own onViewBound. This fragment's onViewBound passes the viewModel field to the
 * binding as variable id 46.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenFragment;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;

public class HomeDashboardFragment extends ScreenFragment {

    HomeDashboardViewModel viewModel;

    public static HomeDashboardFragment newInstance(@NonNull RetrieveTaxiTypeEvent$TaxiType taxiType) {
        HomeDashboardFragment fragment = new HomeDashboardFragment();
        Bundle bundle = new Bundle();
        // This key must match the one HomeDashboardViewModel.onViewBound reads exactly, or the
        // view model finds no taxi type and keeps its default name and id.
        bundle.putParcelable("HomeProfileAssignmentFragment.TaxiType", taxiType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_dashboard;
    }

    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        super.onViewBound(view, arguments, savedInstanceState, viewDataBinding);
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(46, viewModel);
        }
    }

}
