/*
 * Hosts the campaign scorecards list. newIntent packs the campaign id and title into extras.
 * onViewCreated binds the injected view model to the layout, attaches the injected adapter to a
 * vertical RecyclerView, and makes a swipe-down refresh reload the scorecards through the view
 * model.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.campaign;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class CampaignScorecardsScreen extends ScreenActivity {

    /**
     * The view model looks up extras under its own constants holding the same strings, so the two
     * pairs have to stay equal.
     */
    private static final String expKeyCampaignId = "Curabitur";
    private static final String expKeyCampaignTitle = "varius";

    public static Intent newIntent(Context context, long campaignId, String title) {
        Intent intent = new Intent(context, CampaignScorecardsScreen.class);
        intent.putExtra(expKeyCampaignId, campaignId);
        intent.putExtra(expKeyCampaignTitle, title);
        return intent;
    }

    /**
     * Both fields are set through CampaignScorecardsScreen_MembersInjector and need to be in place
     * before onViewCreated, which hands them to the binding, the list and the refresh listener.
     */
    CampaignScorecardsViewModel viewModel;

    CampaignScorecardsAdapter adapter;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_campaign_scorecards;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
                        @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);

        applySecureFlag();

        if (binding != null) {
            // 46: view model variable of the layout
            binding.setVariable(46, viewModel);
        }

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.campaign_scorecards_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.campaign_scorecards_swipe_layout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each refresh cancels any request still in flight before sending a new one,
                // because loadScorecards unsubscribes first.
                viewModel.loadScorecards();
            }
        });
    }
}
