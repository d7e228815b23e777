/*
 * Recycler adapter for the emergency list, where each item is an EmergencyItemWrapper. The
 * wrapper's viewType, set by EmergencyViewModel, picks one of three row layouts. Every row is then
 * bound to the same shared view model plus its own wrapper.
 */
package com.pridatro.driver.app.ui.v5.activities.emergency;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;

public class EmergencyAdapter extends DataBindingRecyclerViewAdapter {
    private final EmergencyAdapter$EmergencyItemViewModel viewModel;

    public EmergencyAdapter(@NonNull EmergencyAdapter$EmergencyItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // Every list item must be an EmergencyItemWrapper, because its viewType field directly
        // supplies the recycler view type used by getLayoutResId.
        return ((EmergencyItemWrapper)getItem(position)).viewType;
    }

    @Override
    protected final int getLayoutResId(int viewType) {
        int layoutResId;
        // 0: nearest item, 1: section header, anything else: regular item
        switch (viewType) {
            case 0:
                layoutResId = R.layout.view_emergency_nearest_item;
                break;
            case 1:
                layoutResId = R.layout.view_emergency_list_section;
                break;
            default:
                layoutResId = R.layout.view_emergency_item;
        }
        return layoutResId;
    }

    @Override
    protected final void bindItem(@NonNull ViewDataBinding binding, @NonNull View view, Object obj) {
        EmergencyItemWrapper wrapper = (EmergencyItemWrapper)obj;
        // The shared view model and the row's wrapper go into the row binding under variable ids
        // 46 and 22. The same view model instance is set on every row.
        binding.setVariable(46, viewModel);
        binding.setVariable(22, wrapper);
    }
}
