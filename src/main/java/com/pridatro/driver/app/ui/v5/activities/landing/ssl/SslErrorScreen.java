/*
 * Activity that inflates activity_ssl_error and puts its injected view model into the data
 * binding. It has no logic of its own.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.ssl;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

/**
 * Explains a failed SSL handshake; opened from the sign-in error dialog.
 */
public class SslErrorScreen extends ScreenActivity {
    /**
     * Package-private so that SslErrorScreen_MembersInjector can write it. onBindingCreated reads
     * it, so it must be set before the binding is created.
     */
    SslErrorScreenViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ssl_error;
    }

    @Override
    public final void onBindingCreated(@NonNull View root, @Nullable Bundle extras,
                                       @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindingCreated(root, extras, savedInstanceState, binding);
        // A null binding skips this step. The layout is still shown, but without the view model
        // bound.
        if (binding != null) {
            // 46 is the data binding variable id of the view model
            binding.setVariable(46, viewModel);
        }
    }
}
