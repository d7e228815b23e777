/*
 * Binds one IncentiveItem to a row of two texts: its title goes to labelText and its count, turned
 * into a string, goes to valueText. setVariable stores the item and sets a dirty bit, and
 * executeBindings later writes both texts. No observable field is registered, so the row updates
 * only when a new item is set or the binding is invalidated, not when fields of the same item
 * change.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveItem;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;

public class ViewGroupItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CustomTextView valueText;
    @NonNull
    public final CustomTextView labelText;

    /**
     * Replaced only through setVariable with id 22; mutating this object alone does not refresh
     * the row.
     */
    @Nullable
    private IncentiveItem incentiveItem;
    // bits: 1 incentive item, 2 invalidate all
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    private ViewGroupItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are tracked; the three slots are the root layout and the two
        // texts.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (CustomTextView) bindings[2];
        this.valueText.setTag(null);
        this.labelText = (CustomTextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Id 22 is the item; other ids are reported as not handled.
        if (22 == variableId) {
            this.incentiveItem = (IncentiveItem) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        // With nothing registered, no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String valueTextMeaningText = null;
        String labelTextTitle = null;
        int incentiveItemMeaningNumber = 0;
        IncentiveItem incentiveItem = this.incentiveItem;

        // Mask 3 covers both bits, so either a new item or a full invalidation rewrites both
        // texts. Example: count 5 with title "Trips" gives "5" and "Trips"; a null item gives "0"
        // and a null label.
        if ((dirtyFlags & 3L) != 0) {

            if (incentiveItem != null) {
                labelTextTitle = incentiveItem.title;
                incentiveItemMeaningNumber = incentiveItem.count;
            }

            valueTextMeaningText = String.valueOf(incentiveItemMeaningNumber);
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueTextMeaningText);

            TextViewBindingAdapter.setText(this.labelText, labelTextTitle);
        }
    }

    @NonNull
    public static ViewGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGroupItemBinding(bindingComponent, view);
    }

}
