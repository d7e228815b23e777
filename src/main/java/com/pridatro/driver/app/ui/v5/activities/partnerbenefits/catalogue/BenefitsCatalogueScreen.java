/*
 * Android activity that shows the partner benefits catalogue. createIntent builds its launch
 * intent and getLayoutResId supplies the catalogue layout. Once the view exists, the viewModel
 * field is handed to the layout's data binding so the layout can read its state.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class BenefitsCatalogueScreen extends ScreenActivity {

    BenefitsCatalogueViewModel viewModel;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, BenefitsCatalogueScreen.class);
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.activity_benefits_catalogue;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        // A layout without a data binding gets no view model attached.
        if (binding != null) {
            binding.setVariable(46, viewModel);
        }
    }
}
