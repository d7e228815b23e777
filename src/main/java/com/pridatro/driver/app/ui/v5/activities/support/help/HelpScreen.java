/*
 * Activity for the help screen: it supplies the layout resource to its ScreenActivity base and,
 * once the base has produced a data binding, hands its HelpScreenViewModel to that binding so
 * layout expressions can reach it.
 */
package com.pridatro.driver.app.ui.v5.activities.support.help;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class HelpScreen extends ScreenActivity {

    /**
     * This class never assigns it, so it must be set before onBindingCreated runs or the binding
     * receives null.
     */
    HelpScreenViewModel viewModel;

    @Override
    public final int getLayout() {
        return R.layout.activity_help;
    }

    @Override
    public final void onBindingCreated(@NonNull View root, @Nullable Bundle extras,
                                    @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        // The base call comes first, and binding is skipped when no ViewDataBinding was produced.
        super.onBindingCreated(root, extras, savedInstanceState, binding);
        if (binding != null) {
            // 46 is the data binding id of the view model variable
            binding.setVariable(46, viewModel);
        }
    }
}
