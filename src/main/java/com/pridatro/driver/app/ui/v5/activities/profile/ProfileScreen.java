/*
 * Activity for the driver profile. The base ScreenActivity inflates the layout from getLayoutId,
 * and onViewCreated passes the viewModel field to the binding so the layout reads
 * ProfileViewModel's texts and actions. The binding step is skipped when the base class supplies
 * no binding.
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class ProfileScreen extends ScreenActivity {
    ProfileViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_profile;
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
