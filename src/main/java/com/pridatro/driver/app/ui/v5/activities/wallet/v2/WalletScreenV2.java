/*
 * Runs the wallet activity on top of ScreenActivity. Once the binding exists, the injected view
 * model is handed to the layout. Activity results are offered to the view model's auth checker
 * before the default handling.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet.v2;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

/**
 * The wallet: the credit balance and the cash wallet balance, each opening its own screen.
 */
public class WalletScreenV2 extends ScreenActivity {
    /**
     * Package-private so WalletScreenV2_MembersInjector can assign it; it must be set before
     * onBindingCreated runs.
     */
    WalletViewModelV2 viewModel;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, WalletScreenV2.class);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.screen_wallet_v2;
    }

    @Override
    public final void onBindingCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindingCreated(view, extras, savedInstanceState, binding);
        // Layouts without data binding pass null, and then the view model is simply not bound.
        if (binding != null) {
            // The view model goes into binding variable 46, which must match the variable declared
            // in screen_wallet_v2.
            binding.setVariable(46, viewModel);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the auth checker takes the result as its own, the superclass never sees it.
        // Otherwise the result falls through as usual.
        if (!viewModel.authChecker.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
