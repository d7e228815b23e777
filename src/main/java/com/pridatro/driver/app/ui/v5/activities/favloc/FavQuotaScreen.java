/*
 * Activity shown when the favourite-location quota is used up; $2 opens it on
 * QuotaExhaustedException. It supplies its layout and hands its view model to data binding.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class FavQuotaScreen extends ScreenActivity {

    FavQuotaViewModel viewModel;

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, FavQuotaScreen.class);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_favloc_quota;
    }

    @Override
    public final void onViewCreated(@NonNull View root, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(root, extras, savedInstanceState, binding);
        // Binding is skipped when no binding object is passed in.
        if (null != binding) {
            // viewModel is bound as it stands, so it must already be set when the view is created.
            binding.setVariable(46, viewModel);
        }
    }
}
