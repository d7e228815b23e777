/*
 * Keeps a switch in step with an observable boolean held by an availability wrapper. setVariableId
 * marks a new item. executeBindings reads the wrapper's available field, registers it as observed
 * local field 0 so later changes reach onFieldChange, sets checked, and gives the wrapper to the
 * switch as its check listener. A change of the boolean raises 0x1 and refreshes only checked. A
 * new item or a full rebind also resets the listener.
 */
package com.pridatro.transitdetails.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.transitdetails.BR;
import com.pridatro.transitdetails.wrapper.AvailabilityToggleWrapper;

/**
 * Binds the availability switch: checked follows the wrapper's available field, and the wrapper
 * itself listens for the driver's changes. Dirty bits: 0x1 available changed (local field 0), 0x2
 * a new item, 0x4 a full rebind.
 */
public class ItemAvailabilityToggleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SwitchCompat availabilitySwitch;
    // variables
    @Nullable
    private AvailabilityToggleWrapper mVariableId;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    private ItemAvailabilityToggleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field slot, the one updateRegistration fills as local field
        // 0.
        super(bindingComponent, root, 1);
        // Two slots: the root at 0 and the switch at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.availabilitySwitch = (SwitchCompat) bindings[1];
        this.availabilitySwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemAvailabilityToggleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_availability_toggle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAvailabilityToggleBinding(bindingComponent, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment: a full rebind supersedes any bits raised earlier.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false.
        if (BR.variableId == variableId) {
            setVariableId((AvailabilityToggleWrapper) variable);
            return true;
        }
        return false;
    }

    public final void setVariableId(@Nullable AvailabilityToggleWrapper VariableId) {
        this.mVariableId = VariableId;
        synchronized(this) {
            // 0x2 here, because 0x1 is taken by changes of the available field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.variableId);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is variableId.available
        if (localFieldId == 0 && fieldId == BR._all) {
            // Only a whole-object notice from the boolean is handled; any other field id returns
            // false and schedules nothing. Returning true is what makes the library queue a
            // rebind.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing in one locked step keeps a change made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        AvailabilityToggleWrapper variableId = mVariableId;
        RxObservableBoolean variableIdAvailable = null;
        boolean variableIdAvailableGet = false;

        // Example: a new item gives 0x2, 0x2 & 0x7 is nonzero, so available is read and observed
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
            // read variableId.available
            variableIdAvailable = variableId != null ? variableId.getAvailable() : null;
            // Moves observation from the old field to this one; with null it only drops the old
            // one, so a previous item's changes stop reaching this switch.
            updateRegistration(0, variableIdAvailable);
            if (variableIdAvailable != null) {
                // With a null item or null field the switch stays unchecked (false).
                variableIdAvailableGet = variableIdAvailable.get();
            }
        }
        // Checked is set before the listener, so binding a value does not report it as the
        // driver's change.
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.availabilitySwitch, variableIdAvailableGet);
        }
        // Example: a change of available alone gives 0x1, and 0x1 & 0x6 = 0, so the listener
        // stays; 0x2 or 0x4 set it again. The null third argument means no two-way write-back, so
        // user changes reach the wrapper only as the check listener.
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.availabilitySwitch, variableId, null);
        }
    }
}
