/*
 * Activity for the transaction history that inflates its layout and hands the viewModel field to
 * the screen's data binding.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class TransactionHistoryScreen extends ScreenActivity {

    TransactionViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tx_history;
    }

    @Override
    public final void bindViewModel(@NonNull View screenRoot, @Nullable Bundle extras,
                                    @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding screenBinding) {
        // The parent binding runs first; variable 46 is set only when a binding exists, so a null
        // binding leaves it unset.
        super.bindViewModel(screenRoot, extras, savedInstanceState, screenBinding);
        if (screenBinding != null) {
            screenBinding.setVariable(46, viewModel);
        }
    }
}
