/*
 * Hosts the eligible-time list. createIntent packs the periods under the "boarding" key that
 * EligibleTimePresenter reads, and onViewCreated prepares the RecyclerView and the back arrow.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.detail;

import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardDetailed$EligiblePeriod;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardDetailed;

import java.util.ArrayList;

public class EligibleTimeScreen extends ScreenActivity {

    /**
     * Assigned in onViewCreated and read directly by EligibleTimePresenter to set the adapter, so
     * it is null until this screen's onViewCreated has run.
     */
    RecyclerView timeList;
    EligibleTimePresenter presenter;
    VibrateUtils vibrateUtils;

    public static Intent createIntent(@NonNull Context activity,
                                      @NonNull ArrayList<ScorecardDetailed$EligiblePeriod> boarding) {
        Intent intent = new Intent(activity, EligibleTimeScreen.class);
        // The key must match the "boarding" key read by EligibleTimePresenter; otherwise the
        // screen finishes at once.
        intent.putParcelableArrayListExtra("boarding", boarding);
        return intent;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_eligible_time;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
                                @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);

        applySecureFlag();

        timeList = (RecyclerView) view.findViewById(R.id.eligible_time_list);
        // A RecyclerView lays out no items without a layout manager; LinearLayoutManager with only
        // a context lists them vertically.
        timeList.setLayoutManager(new LinearLayoutManager(this));

        view.findViewById(R.id.eligible_time_back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow gives haptic feedback through vibrateUtils, then closes the
                // activity.
                vibrateUtils.vibrateMediumIfEnabled();
                finish();
            }
        });
    }
}
