/*
 * Holds the items adapter that ScreenTransitDetailsBinding.executeBindings calls with the view
 * model's current list; the private constructor leaves it with static members only.
 */
package com.pridatro.transitdetails.ui;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

import com.ezypzy.mts.R;
import com.pridatro.transitdetails.wrapper.TransitListItem;

import java.util.Collections;
import java.util.List;

/**
 * Binding adapters of the transit details screen.
 */
public final class TransitDetailsBindings {

    private TransitDetailsBindings() {
    }

    /**
     * Shows the items in the list, with a small gap below each; null (no view model yet) shows
     * none.
     */
    @BindingAdapter("items")
    public static void bindItems(RecyclerView view, List<TransitListItem> items) {
        // The gap decoration is added only on the first bind; adding it on every rebind would
        // stack the spacing.
        if (view.getItemDecorationCount() == 0) {
            view.addItemDecoration(new TransitDetailsBindings$VerticalSpaceItemDecoration(
                    view.getResources().getDimensionPixelSize(R.dimen.padding_small)));
        }
        // A new adapter on each call, so every change of the items field replaces the whole list
        // contents.
        view.setAdapter(TransitDetailsBindings$TransitDetailsAdapter.create(
                items == null ? Collections.<TransitListItem>emptyList() : items));
    }
}
