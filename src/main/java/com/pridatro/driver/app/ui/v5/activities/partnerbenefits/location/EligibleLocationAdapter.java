/*
 * A data-binding RecyclerView adapter for location rows. Every row inflates item_eligible_location
 * and receives its EligibleLocationItemWrapper through binding variable 46.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;

public class EligibleLocationAdapter extends DataBindingRecyclerViewAdapter {
    @Override
    protected final int getLayoutResId(int viewType) {
        return R.layout.item_eligible_location;
    }

    @Override
    protected final void bindItem(@NonNull ViewDataBinding dataBinding, @NonNull View view, Object item) {
        // The cast fails if an item of any other type is added. BenefitLocationListViewModel only
        // adds wrappers.
        dataBinding.setVariable(46, (EligibleLocationItemWrapper) item);
    }
}
