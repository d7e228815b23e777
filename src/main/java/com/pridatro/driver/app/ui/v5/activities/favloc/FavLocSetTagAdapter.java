/*
 * Binds each tag choice in the tag list to one row layout. Each row gets its own FavLocTagItem
 * plus one FavLocSetTagItemViewModel shared by all rows, which gives every row the same fragment,
 * services and presenter.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;

public class FavLocSetTagAdapter extends DataBindingRecyclerViewAdapter {

    private final FavLocSetTagItemViewModel itemViewModel;

    public FavLocSetTagAdapter(@NonNull FavLocSetTagItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    @Override
    protected final int getLayoutResId(int viewType) {
        // The viewType is ignored, so every row inflates the same layout.
        return R.layout.view_favloc_set_tag_item;
    }

    @Override
    protected final void bindItem(@NonNull ViewDataBinding viewBinding, @NonNull View view, Object item) {
        // The cast assumes the adapter only ever holds FavLocTagItem objects; any other item type
        // fails with ClassCastException when it is bound.
        FavLocTagItem tagItem = (FavLocTagItem)item;
        // data binding variable ids
        viewBinding.setVariable(46, itemViewModel);
        viewBinding.setVariable(22, tagItem);
    }
}
