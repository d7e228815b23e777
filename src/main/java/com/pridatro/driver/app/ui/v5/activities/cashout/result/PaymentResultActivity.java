/*
 * Hosts the payment result screen. createIntent packs a success flag into the launch Intent under
 * the view model's KEY, and once the binding exists the view model is attached to it.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.result;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class PaymentResultActivity extends ScreenActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_payment_result;
    }

    @Override
    public final void onBindingCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindingCreated(view, extras, savedInstanceState, binding);
        if (binding != null) {
            // Skipped when binding is null, so in that case the view model is attached to no
            // layout.
            binding.setVariable(46, viewModel);
        }
    }

    PaymentResultViewModel viewModel;

    public static Intent createIntent(@NonNull Context context, boolean isSuccess) {
        Intent intent = new Intent(context, PaymentResultActivity.class);
        intent.putExtra(PaymentResultViewModel.KEY, isSuccess);
        return intent;
    }
}
