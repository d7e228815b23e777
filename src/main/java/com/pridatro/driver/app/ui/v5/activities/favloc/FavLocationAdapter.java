/*
 * Binds each favourite location to the item_favloc row layout. Every row gets its own
 * FavLocationAdapter$FavLocModel plus one FavLocationItemViewModel shared by all rows. Any item
 * that is not a FavLocationAdapter$FavLocModel fails with ClassCastException when it is bound.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;

public class FavLocationAdapter extends DataBindingRecyclerViewAdapter {

    private final FavLocationItemViewModel itemViewModel;

    public FavLocationAdapter(FavLocationItemViewModel viewModel) {
        this.itemViewModel = viewModel;
    }

    @Override
    protected final int getLayoutResId(int viewType) {
        // The viewType is ignored, so every row inflates the same layout.
        return R.layout.item_favloc;
    }

    @Override
    protected final void bindItem(@NonNull ViewDataBinding viewBinding, @NonNull View view, Object item) {
        // data binding variable ids
        viewBinding.setVariable(22, (FavLocationAdapter$FavLocModel) item);
        // The same view model instance is set on every row, while the item model above differs per
        // row.
        viewBinding.setVariable(46, itemViewModel);
    }

}
