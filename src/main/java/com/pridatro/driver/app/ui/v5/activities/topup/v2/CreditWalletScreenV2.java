/*
 * Hosts the credit wallet layout, gives its data binding the CreditWalletViewModelV2, and lets the
 * view model's auth checker take activity results before the default handling.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class CreditWalletScreenV2 extends ScreenActivity {
    /**
     * Not assigned here; it must be set before onViewCreated and onActivityResult, which both read
     * it.
     */
    CreditWalletViewModelV2 viewModel;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        super.onViewCreated(view, extras, savedInstanceState, viewDataBinding);
        // A layout without data binding passes null here, and the view model is simply not
        // attached.
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(46, this.viewModel);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.screen_credit_wallet_v2;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The delegate returns true when it consumed the result; only unclaimed results reach the
        // default handling.
        if (!this.viewModel.authCheckerDelegate.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
