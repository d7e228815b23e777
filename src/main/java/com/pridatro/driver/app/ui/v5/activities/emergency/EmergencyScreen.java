/*
 * Activity hosting the emergency list: it inflates activity_emergency and, after the base class
 * has bound the view, puts viewModel into the layout binding under variable id 46.
 */
package com.pridatro.driver.app.ui.v5.activities.emergency;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class EmergencyScreen extends ScreenActivity {
    EmergencyViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_emergency;
    }

    @Override
    public final void onBindView(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindView(view, extras, savedInstanceState, binding);
        // With no binding there is nothing to set the variable on, so the view model is simply not
        // attached.
        if (binding != null)
            binding.setVariable(46, viewModel);
    }
}
