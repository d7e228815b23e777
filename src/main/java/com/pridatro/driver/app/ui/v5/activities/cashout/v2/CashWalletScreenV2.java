/*
 * Hosts the cash wallet screen. It attaches the view model to the binding and passes each activity
 * result to the view model's auth checker delegate first.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class CashWalletScreenV2 extends ScreenActivity {
    @Override
    protected final int getLayoutId() {
        return R.layout.screen_cash_wallet_v2;
    }

    @Override
    public final void onBindingCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindingCreated(view, extras, savedInstanceState, binding);
        if (binding != null) {
            binding.setVariable(46, viewModel);
        }
    }

    CashWalletViewModelV2 viewModel;

    public static Intent createIntent(@NonNull Context context) {
        Intent intent = new Intent(context, CashWalletScreenV2.class);
        // With CLEAR_TOP, if this screen is already in the task, the activities above it are
        // closed instead of a new copy being stacked on them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results the delegate reports as unhandled reach the superclass.
        boolean handled = viewModel.authCheckerDelegate.handleActivityResult(requestCode, resultCode, data);

        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
