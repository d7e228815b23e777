/*
 * Hosts the benefit terms list. Callers start it with the Intent from newIntent, which carries the
 * terms as a string list extra. The base ScreenActivity inflates the layout named by getLayoutId,
 * and onViewCreated hands the viewModel field to that layout's binding. Reading and checking the
 * extra is left to BenefitsTermViewModel.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

import java.util.ArrayList;

public class BenefitsTermScreen extends ScreenActivity {
    BenefitsTermViewModel viewModel;

    /**
     * The extra key here must match the one BenefitsTermViewModel reads; otherwise the screen
     * finds no terms, shows a failure toast and closes.
     */
    public static Intent newIntent(@NonNull Context packageContext, @NonNull ArrayList<String> terms) {
        Intent intent = new Intent(packageContext, BenefitsTermScreen.class);
        intent.putStringArrayListExtra("qwertyasdfg_123", terms);
        return intent;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_benefits_term;
    }

    @Override
    public final void onViewCreated(
            @NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        if (binding != null) {
            // 46 is the generated binding id of the view model variable
            binding.setVariable(46, viewModel);
        }
    }
}
