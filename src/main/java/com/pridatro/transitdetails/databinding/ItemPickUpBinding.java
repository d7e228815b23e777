/*
 * Fills one pick up row by passing a single item to three included bindings: ride type and price,
 * address, and actions. Apart from the root, this binding owns only those includes. invalidateAll
 * and hasPendingBindings also cover each include, and executeBindings hands the item down when it
 * changes, then runs every include's pass inside its own. The PickUpItemWrapper goes to all three
 * unchanged, so its type must be accepted by each include's setVariableId.
 */
package com.pridatro.transitdetails.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ezypzy.mts.R;
import com.pridatro.transitdetails.BR;
import com.pridatro.transitdetails.wrapper.PickUpItemWrapper;

/**
 * Binds a pick up step by handing the item to each included layout. Dirty bits: 0x1 a new item, 0x2 a
 * full rebind.
 */
public class ItemPickUpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The included layouts sit directly under the root, binding slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The arrays line up by position: slot 1 ride type and price, 2 address, 3 actions; the
        // casts in the constructor rely on this order.
        sIncludes.setIncludes(0, new String[] {"include_ride_type_and_price", "include_address", "include_transit_actions"},
                new int[] {1, 2, 3},
                new int[] {R.layout.include_ride_type_and_price, R.layout.include_address, R.layout.include_transit_actions});
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final IncludeRideTypeAndPriceBinding rideTypeAndPrice;
    @NonNull
    public final IncludeAddressBinding address;
    @NonNull
    public final IncludeTransitActionsBinding actions;
    // variables
    @Nullable
    private PickUpItemWrapper mVariableId;
    private long mDirtyFlags = -1L;

    private ItemPickUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three include bindings at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rideTypeAndPrice = (IncludeRideTypeAndPriceBinding) bindings[1];
        this.address = (IncludeAddressBinding) bindings[2];
        this.actions = (IncludeTransitActionsBinding) bindings[3];
        setRootTag(root);
        // Queues a first full bind that also reaches every include.
        invalidateAll();
    }

    @NonNull
    public static ItemPickUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, null included, throws before a binding is built.
        if (!"layout/item_pick_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPickUpBinding(bindingComponent, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Each include is invalidated as well, so a full rebind redraws the whole row.
        rideTypeAndPrice.invalidateAll();
        address.invalidateAll();
        actions.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits come first; then an include with queued work is enough to
            // report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rideTypeAndPrice.hasPendingBindings()) {
            return true;
        }
        if (address.hasPendingBindings()) {
            return true;
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false.
        if (BR.variableId == variableId) {
            setVariableId((PickUpItemWrapper) variable);
            return true;
        }
        return false;
    }

    public final void setVariableId(@Nullable PickUpItemWrapper VariableId) {
        this.mVariableId = VariableId;
        synchronized(this) {
            // Only the dirty bit is guarded; the field is read once per pass after the flags are
            // taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.variableId);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so there is no field change to react to.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Atomic take and clear, so a set arriving during this pass is bound in the next one.
            mDirtyFlags = 0;
        }
        PickUpItemWrapper variableId = mVariableId;
        // Example: full rebind gives 0x2, and 0x2 & 0x3 is nonzero, so the current item, null
        // included, goes to all three includes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rideTypeAndPrice.setVariableId(variableId);
            this.address.setVariableId(variableId);
            this.actions.setVariableId(variableId);
        }
        // Always runs, so the includes write their views in this pass whether or not this binding
        // had bits set.
        executeBindingsOn(rideTypeAndPrice);
        executeBindingsOn(address);
        executeBindingsOn(actions);
    }
}
