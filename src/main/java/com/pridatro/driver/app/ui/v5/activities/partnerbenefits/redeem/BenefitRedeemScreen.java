/*
 * Shows the benefit redemption screen. It binds BenefitRedeemViewModel to the redemption layout
 * and plays a slide-down exit animation when it finishes. createIntent carries no extras, because
 * the view model takes its data from preferences and CalendarUtils.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class BenefitRedeemScreen extends ScreenActivity {

    BenefitRedeemViewModel viewModel;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, BenefitRedeemScreen.class);
    }


    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding dataBinding) {
        super.onViewBound(view, extras, savedInstanceState, dataBinding);
        if (dataBinding != null) {
            // Uses the same binding variable id, 46, as the location screens. Without a data
            // binding the layout gets no view model.
            dataBinding.setVariable(46, viewModel);
        }

    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_benefit_redemption;
    }

    @Override
    public void finish() {
        super.finish();
        // This must run right after super.finish(). The 0 gives the incoming screen no animation
        // while this one slides down.
        overridePendingTransition(0, R.anim.slide_down);
    }
}
