/*
 * Activity opened with an amount extra. It passes the amount to the view model for formatting,
 * binds the view model, and fills the binding's RecyclerView with the step adapter as a vertical
 * list.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.atm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.databinding.ActivityAtmTutorialBinding;

/**
 * After a Mandiri ATM cash-out request: shows the amount and the steps to take at the ATM.
 */
public class ATMTutorialScreen extends ScreenActivity {
    /**
     * Key for the int amount. createIntent writes it and onBindingCreated reads it.
     */
    static final String EXTRA_AMOUNT = "ATMTutorialScreen.amount";

    ATMTutorialViewModel viewModel;
    ATMStepAdapter adapter;

    public static Intent createIntent(@NonNull Context context, int amount) {
        return new Intent(context, ATMTutorialScreen.class).putExtra(EXTRA_AMOUNT, amount);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_atm_tutorial;
    }

    @Override
    public final void onBindingCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindingCreated(view, extras, savedInstanceState, binding);
        // With no extras the amount is 0, and with extras but no key getInt also returns 0. The
        // amount is set even when the binding is null.
        viewModel.setAmount(extras == null ? 0 : extras.getInt(EXTRA_AMOUNT));
        if (binding != null) {
            binding.setVariable(46, viewModel);
            // The cast holds only while the layout is activity_atm_tutorial, whose generated
            // binding class is ActivityAtmTutorialBinding.
            ActivityAtmTutorialBinding atmBinding = (ActivityAtmTutorialBinding) binding;
            atmBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            atmBinding.recyclerView.setAdapter(adapter);
        }
    }
}
