/*
 * Feeds the benefits catalogue list with two kinds of rows, benefit rows and category rows, built
 * from BenefitListItem objects. getItemViewType maps an item to view type 1 or 2 by the wrapper
 * interface it implements. getLayoutResId turns that type into the row layout, and bindItem hands
 * the item to the row's binding.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;

public class BenefitsCatalogueAdapter extends DataBindingRecyclerViewAdapter {
    @Override
    protected final void bindItem(@NonNull ViewDataBinding viewDataBinding, @NonNull View view, Object o) {
        viewDataBinding.setVariable(46, (BenefitListItem) o);
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType = 0;
        BenefitListItem item = (BenefitListItem) getItem(position);

        if (item instanceof BenefitItemWrapper) {
            itemViewType = 1;
        } else if (item instanceof CategoryItemWrapper) {
            itemViewType = 2;
        } else {
            // Any other item type is rejected outright instead of falling back to some layout, and
            // getLayoutResId likewise rejects any view type other than 1 or 2.
            throw new IllegalArgumentException("invalid item type: " + item.getClass().getSimpleName());
        }

        return itemViewType;
    }

    @Override
    protected final int getLayoutResId(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.item_benefit;
            case 2:
                return R.layout.item_category;
            default:
                throw new IllegalArgumentException("invalid view type: " + viewType);
        }
    }
}
