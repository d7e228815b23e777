/*
 * Fills one drop off row by passing a single item to three included bindings: ride type and price,
 * drop off address, and actions. Apart from the root, this binding owns only those includes.
 * invalidateAll and hasPendingBindings reach into each include, and executeBindings hands the item
 * down when it changes and then runs each include's pending pass inside this one. The same
 * DropOffItemWrapper goes to all three, so its type has to fit each include's setVariableId.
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
import com.pridatro.transitdetails.wrapper.DropOffItemWrapper;

/**
 * Binds a drop off step by handing the item to each included layout. Dirty bits: 0x1 a new item, 0x2 a
 * full rebind.
 */
public class ItemDropOffBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The included layouts sit directly under the root, binding slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The name, slot and layout arrays match by position: slot 1 ride type and price, 2 drop
        // off address, 3 actions. The casts in the constructor depend on this order.
        sIncludes.setIncludes(0, new String[] {"include_ride_type_and_price", "include_drop_off_address", "include_transit_actions"},
                new int[] {1, 2, 3},
                new int[] {R.layout.include_ride_type_and_price, R.layout.include_drop_off_address, R.layout.include_transit_actions});
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final IncludeRideTypeAndPriceBinding rideTypeAndPrice;
    @NonNull
    public final IncludeDropOffAddressBinding dropOffAddress;
    @NonNull
    public final IncludeTransitActionsBinding actions;
    // variables
    @Nullable
    private DropOffItemWrapper mVariableId;
    private long mDirtyFlags = -1L;

    private ItemDropOffBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root plus three includes. The include slots hold bindings, not views, which
        // is why they are cast to binding types.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rideTypeAndPrice = (IncludeRideTypeAndPriceBinding) bindings[1];
        this.dropOffAddress = (IncludeDropOffAddressBinding) bindings[2];
        this.actions = (IncludeTransitActionsBinding) bindings[3];
        setRootTag(root);
        // Queues the first full bind, which also invalidates the includes.
        invalidateAll();
    }

    @NonNull
    public static ItemDropOffBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from the matching layout is accepted; any other tag, null included,
        // throws.
        if (!"layout/item_drop_off_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDropOffBinding(bindingComponent, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The includes are invalidated too, so a full rebind here redraws every part even if the
        // item is unchanged.
        rideTypeAndPrice.invalidateAll();
        dropOffAddress.invalidateAll();
        actions.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include in turn, and returns true as
            // soon as one has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rideTypeAndPrice.hasPendingBindings()) {
            return true;
        }
        if (dropOffAddress.hasPendingBindings()) {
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
            setVariableId((DropOffItemWrapper) variable);
            return true;
        }
        return false;
    }

    public final void setVariableId(@Nullable DropOffItemWrapper VariableId) {
        this.mVariableId = VariableId;
        synchronized(this) {
            // Only the bit is guarded; executeBindings reads the field once after taking the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.variableId);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing changes through this path.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing together keeps a set made during this pass for the next one.
            mDirtyFlags = 0;
        }
        DropOffItemWrapper variableId = mVariableId;
        // Example: a new item gives 0x1, and 0x1 & 0x3 is nonzero, so each include gets the item
        // and raises its own 0x1 bit; with neither bit set the includes keep their item.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rideTypeAndPrice.setVariableId(variableId);
            this.dropOffAddress.setVariableId(variableId);
            this.actions.setVariableId(variableId);
        }
        // Runs on every pass, even with no bit set here, so the includes write their views now,
        // including work they had queued by themselves.
        executeBindingsOn(rideTypeAndPrice);
        executeBindingsOn(dropOffAddress);
        executeBindingsOn(actions);
    }
}
