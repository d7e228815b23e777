/*
 * Activity showing the outcome of a top-up. It binds TopUpResultViewModel to its layout and offers
 * createIntent to build its launch Intent.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v3;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class TopUpResultScreen extends ScreenActivity {

    TopUpResultViewModel viewModel;

    /**
     * Packs the success flag, amount and cash balance under the keys
     * TopUpResultViewModel.onViewCreated reads back. When one of them is absent there, it arrives
     * as false or null.
     */
    public static Intent createIntent(Context context, boolean success, String amount, String cashBalance) {
        Intent intent = new Intent(context, TopUpResultScreen.class);
        intent.putExtra("stakjsoks", success);
        intent.putExtra("amdidnvd", amount);
        intent.putExtra("cremksdn", cashBalance);
        return intent;
    }

    @Override
    public final void onViewCreated(@NonNull View v, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(v, extras, savedInstanceState, binding);

        if (binding != null) {
            // 46 is the data binding variable id of the view model
            binding.setVariable(46, viewModel);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_top_up_result_screen;
    }
}
