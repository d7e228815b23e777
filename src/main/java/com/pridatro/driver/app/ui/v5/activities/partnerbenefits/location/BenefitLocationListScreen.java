/*
 * Shows the list of brand locations. createIntent packs a visited string and a list of
 * BrandLocation into the launching intent. Once the view is bound, the screen hands its view model
 * to the layout and adds vertical dividers to the list. The extras are read by
 * BenefitLocationListViewModel, which relies on the same keys.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location;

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
import com.pridatro.driver.internal.message.rest.benefits.BrandLocation;

import java.util.ArrayList;

public class BenefitLocationListScreen extends ScreenActivity {

    BenefitLocationListViewModel viewModel;

    /**
     * The keys "visited" and "bookmark" must match the ones read in
     * BenefitLocationListViewModel.onViewBound. An empty list passed here makes that view model
     * close the screen at once.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String visited, @NonNull ArrayList<BrandLocation> bookmark) {
        Intent intent = new Intent(context, BenefitLocationListScreen.class);
        intent.putExtra("visited", visited);
        intent.putParcelableArrayListExtra("bookmark", bookmark);
        return intent;
    }


    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding dataBinding) {
        super.onViewBound(view, extras, savedInstanceState, dataBinding);
        if (dataBinding != null) {
            // Uses the same binding variable id, 46, that EligibleLocationAdapter uses for its
            // rows. Without a data binding the layout gets no view model.
            dataBinding.setVariable(46, viewModel);
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.benefits_location_list);
        // Adds a separator between rows. Each call adds one more decoration, so running this a
        // second time on the same RecyclerView would draw doubled dividers.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_benefit_locations;
    }
}
