/*
 * Screen for choosing a top-up account. createIntent stores an int type in the extras, and
 * onViewCreated gives the layout's data binding the TopUpChooseAccountViewModel when a binding
 * exists.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class TopUpChooseAccountScreen extends ScreenActivity {
    /**
     * The type goes under a fixed extra key, and the code that reads it must use the same key
     * string.
     */
    public static Intent createIntent(@NonNull Context context, int type) {
        Intent intent = new Intent(context, TopUpChooseAccountScreen.class);
        intent.putExtra("sagnlhogange", type);
        return intent;
    }

    /**
     * Not assigned here; it must be set before onViewCreated reads it.
     */
    TopUpChooseAccountViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.screen_top_up_choose_account;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        super.onViewCreated(view, extras, savedInstanceState, viewDataBinding);
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(46, this.viewModel);
        }
    }
}
