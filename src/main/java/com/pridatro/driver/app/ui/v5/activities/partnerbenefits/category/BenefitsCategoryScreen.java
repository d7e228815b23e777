/*
 * Hosts the list of benefits for one category. createIntent stores the category name under
 * "celtics" and the benefit list under "garden", and BenefitsCategoryViewModel reads those extras.
 * Once the view is bound, the viewModel field is set on the layout's binding.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.message.rest.benefits.Benefit;

import java.util.ArrayList;

public class BenefitsCategoryScreen extends ScreenActivity {

    BenefitsCategoryViewModel viewModel;

    /**
     * The extra keys must match the ones BenefitsCategoryViewModel reads. If the category is
     * missing, the title shows as an empty string. If the list is missing, the screen shows no
     * items.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String category,
            @NonNull ArrayList<Benefit> items) {
        return new Intent(context, BenefitsCategoryScreen.class)
                .putExtra("celtics", category)
                .putParcelableArrayListExtra("garden", items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_benefits_category;
    }

    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewBound(view, extras, savedInstanceState, binding);
        // A null binding means the layout gets no view model.
        if (binding != null) {
            // 46 is the data-binding variable id of the view model
            binding.setVariable(46, viewModel);
        }
    }
}
