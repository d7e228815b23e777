/*
 * Activity for the tutorials screen: it supplies the layout, binds its view model into the data
 * binding, and sends the back button to the view model instead of the default behaviour.
 */
package com.pridatro.driver.app.ui.v5.activities.support.tutorials;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class TutorialsScreen extends ScreenActivity {

    /**
     * onBackPressed uses this without a null check, so it must be set before the user can press
     * back.
     */
    TutorialsViewModel viewModel;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only when handleBackPress calls
        // finish.
        viewModel.handleBackPress();
    }

    @Override
    public final int getLayout() {
        return R.layout.activity_tutorials;
    }

    @Override
    public final void onBindingCreated(@NonNull View root, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindingCreated(root, extras, savedInstanceState, binding);
        if (binding != null) {
            // 46 is the data binding id of the view model variable
            binding.setVariable(46, viewModel);
        }
    }
}
