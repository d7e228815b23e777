/*
 * Shows one transit item's job name, payment tag and price in three text views under a root
 * LinearLayout. bind checks the root's layout tag and builds the binding, and the constructor maps
 * the four views and queues a full bind. setVariableId stores the item and raises a dirty bit.
 * executeBindings later takes and clears those bits, reads the item's getters and writes the
 * results to the views. mDirtyFlags is the only state shared between callers and the binding pass,
 * so it is always read and written inside synchronized(this).
 */
package com.pridatro.transitdetails.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridatro.transitdetails.BR;
import com.pridatro.transitdetails.wrapper.TransitItemWrapper;

/**
 * Binds job name, payment tag and price of a transit item. Dirty bits: 0x1 a new item, 0x2 a full
 * rebind.
 */
public class IncludeRideTypeAndPriceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView jobName;
    @NonNull
    public final TextView paymentTag;
    @NonNull
    public final TextView price;
    // variables
    @Nullable
    private TransitItemWrapper mVariableId;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    private IncludeRideTypeAndPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three text views at 1 to 3, in the order the casts
        // below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.jobName = (TextView) bindings[1];
        this.jobName.setTag(null);
        this.paymentTag = (TextView) bindings[2];
        this.paymentTag.setTag(null);
        this.price = (TextView) bindings[3];
        this.price.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full bind, so the views are written once even if no item is ever set.
        invalidateAll();
    }

    @NonNull
    public static IncludeRideTypeAndPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Stops a view inflated from another layout from being bound here; any other tag, null
        // included, throws.
        if (!"layout/include_ride_type_and_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeRideTypeAndPriceBinding(bindingComponent, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: a full rebind covers any item change, so bits raised
            // earlier are dropped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false and changes nothing.
        if (BR.variableId == variableId) {
            setVariableId((TransitItemWrapper) variable);
            return true;
        }
        return false;
    }

    public final void setVariableId(@Nullable TransitItemWrapper VariableId) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings copies the reference once after taking the bits.
        this.mVariableId = VariableId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.variableId);
        // Schedules executeBindings instead of writing the views now, so several sets in a row
        // cost one pass.
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing in one locked step means a set that arrives during this pass
            // raises a new bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every getter and view write below uses the same item even if setVariableId
        // runs meanwhile.
        TransitItemWrapper variableId = mVariableId;
        String variableIdJobName = null;
        String variableIdPaymentTag = null;
        String variableIdPriceText = null;
        // These defaults are what the views get when the item is null: null texts and background
        // resource 0.
        int variableIdBackgroundRes = 0;

        // Example: after setVariableId the flags are 0x1, and 0x1 & 0x3 = 0x1, so the item is
        // read; after invalidateAll 0x2 & 0x3 = 0x2 takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {
            if (variableId != null) {
                // read variableId.jobName, paymentTag, priceText, backgroundRes
                variableIdJobName = variableId.getJobName();
                variableIdPaymentTag = variableId.getPaymentTag();
                variableIdPriceText = variableId.getPriceText();
                variableIdBackgroundRes = variableId.getBackgroundRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.jobName, variableIdJobName);
            TextViewBindingAdapter.setText(this.paymentTag, variableIdPaymentTag);
            // For a null item the resource is 0, which removes the tag's background instead of
            // keeping the previous item's one.
            this.paymentTag.setBackgroundResource(variableIdBackgroundRes);
            TextViewBindingAdapter.setText(this.price, variableIdPriceText);
        }
    }
}
