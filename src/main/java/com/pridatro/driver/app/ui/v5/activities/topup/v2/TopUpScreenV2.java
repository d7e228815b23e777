/*
 * Hosts the top-up screen layout and binds TopUpViewModelV2 into it. It also receives a payment
 * method chosen on another screen through onActivityResult and writes it into the view model,
 * which the layout then reflects.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class TopUpScreenV2 extends ScreenActivity {

    /**
     * Returned from getStateObjects, bound as-is in onViewCreated and updated from
     * onActivityResult, so the layout sees whatever instance is assigned by then.
     */
    TopUpViewModelV2 viewModel;

    @BindView(R.id.top_up_from_icon)
    View chooseAccountView;

    /**
     * The choose-account tooltip is anchored to chooseAccountView: it can show while the screen is
     * alive and the view is bound.
     */
    final boolean shouldShowTooltip() {
        return isAlive() && chooseAccountView != null;
    }

    @Nullable
    @Override
    public final Object[] getStateObjects() {
        return new Object[] {viewModel};
    }

    @Override
    public final int getLayoutId() {
        return R.layout.screen_top_up_v2;
    }

    @Override
    public final void onViewCreated(@NonNull View v, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(v, extras, savedInstanceState, binding);

        // With no binding the view model is simply not attached to the layout.
        if (binding != null) {
            // 46 is the data binding variable id of the view model
            binding.setVariable(46, viewModel);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean processed = false;

        // Handles only request code 10 with RESULT_OK and a non-null Intent. A missing extra
        // yields 0. Any other result, including a cancel, falls through to super.
        if (10 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            // The option is stored in topUpOptionState before being pushed to topUpOption, so both
            // hold the same value afterwards.
            viewModel.topUpOptionState = data.getIntExtra("sagnlhogange", 0);
            viewModel.topUpOption.set(viewModel.topUpOptionState);
            processed = true;
        }

        if (!processed) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
