/*
 * RecyclerView adapter for the transit details list that picks one of four data-binding layouts
 * per item from the item's wrapper class and binds the item as the layout variable.
 * getItemViewType maps the item's class to a number, getLayoutResId maps that number to a layout,
 * and bindItem sets the item on the inflated binding. Stable ids come from each item's own
 * getItemId.
 */
package com.pridatro.transitdetails.ui;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.transitdetails.BR;
import com.pridatro.transitdetails.R;
import com.pridatro.transitdetails.wrapper.DropOffItemWrapper;
import com.pridatro.transitdetails.wrapper.PickUpDropOffItemWrapper;
import com.pridatro.transitdetails.wrapper.PickUpItemWrapper;
import com.pridatro.transitdetails.wrapper.TransitListItem;

import java.util.List;

public class TransitDetailsBindings$TransitDetailsAdapter extends DataBindingRecyclerViewAdapter {

    /**
     * The given list becomes the adapter's items as is.
     */
    public static RecyclerView.Adapter create(List<TransitListItem> items) {
        return new TransitDetailsBindings$TransitDetailsAdapter(items);
    }

    private TransitDetailsBindings$TransitDetailsAdapter(List<TransitListItem> items) {
        this.items = items;
        // Stable ids let RecyclerView match views to items across changes, which holds only if
        // getItemId is unique per item.
        setHasStableIds(true);
    }

    @Override
    protected final void bindItem(@NonNull ViewDataBinding binder, @NonNull View view, Object item) {
        // The cast throws ClassCastException for anything that is not a TransitListItem.
        TransitListItem transitDetailsItem = (TransitListItem) item;
        binder.setVariable(BR.variableId, transitDetailsItem);
    }

    @Override
    protected final int getLayoutResId(int viewType) {
        int layout;
        // Numbers must match those from getItemViewType: 0 pick-up, 1 drop-off, 2 pick-up and
        // drop-off, 3 availability toggle.
        switch (viewType) {
            case 0:
                layout = R.layout.item_pick_up;
                break;
            case 1:
                layout = R.layout.item_drop_off;
                break;
            case 2:
                layout = R.layout.item_pick_up_drop_off;
                break;
            case 3:
                layout = R.layout.item_availability_toggle;
                break;
            // Unreachable for types from getItemViewType, which yields only 0 to 3.
            default:
                throw new IllegalArgumentException("Wrong type");
        }
        return layout;
    }

    // 0 = pick-up, 1 = drop-off, 2 = pick-up and drop-off, 3 = availability toggle
    @Override
    public int getItemViewType(int position) {
        int viewType;
        TransitListItem listItem = (TransitListItem) items.get(position);
        // The combined wrapper is checked first, so an item that also matched another wrapper
        // check still gets type 2.
        if (listItem instanceof PickUpDropOffItemWrapper) {
            viewType = 2;
        } else if (listItem instanceof DropOffItemWrapper) {
            viewType = 1;
        } else {
            // Any item that is none of the three wrappers falls to 3 and is shown with the
            // availability toggle layout; for example, a PickUpItemWrapper gives 0, anything else
            // 3.
            viewType = listItem instanceof PickUpItemWrapper ? 0 : 3;
        }
        return viewType;
    }

    @Override
    public long getItemId(int position) {
        // Each item supplies its own id, so ids stay stable only while items keep them unchanged
        // and distinct.
        return ((TransitListItem) items.get(position)).getItemId();
    }
}
