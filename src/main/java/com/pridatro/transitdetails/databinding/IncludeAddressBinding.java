/*
 * Binds a PickUpItemWrapper to a four-view layout: executeBindings reads the indicator resource,
 * tint, title and address from the item and writes them to the views. Setting the item or
 * invalidating sets bits in mDirtyFlags and requests a rebind. The binding pass snapshots and
 * clears those bits under the lock, then updates every view when either bit is set. Changes inside
 * the wrapper are not observed, so only a new setVariableId call refreshes the views.
 */
package com.pridatro.transitdetails.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridatro.transitdetails.BR;
import com.pridatro.transitdetails.wrapper.PickUpItemWrapper;

/**
 * Binds the pick up indicator, title and address. Dirty bits: 0x1 a new item, 0x2 a full rebind.
 */
public class IncludeAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView indicator;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView address;
    // variables
    @Nullable
    private PickUpItemWrapper mVariableId;
    /**
     * Starts with all bits set, so bindings count as pending even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    private IncludeAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the root and three child views by their binding tags into indexes 0 to 3, and
        // clears each tag once the view is cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.indicator = (ImageView) bindings[1];
        this.indicator.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.address = (TextView) bindings[3];
        this.address.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IncludeAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag ties the view to this layout; a view inflated from any other layout is rejected
        // with a RuntimeException.
        if (!"layout/include_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeAddressBinding(bindingComponent, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.variableId == variableId) {
            setVariableId((PickUpItemWrapper) variable);
            return true;
        }
        // False tells the caller this id is not a variable of this layout. A matching id with the
        // wrong object type throws ClassCastException.
        return false;
    }

    public final void setVariableId(@Nullable PickUpItemWrapper VariableId) {
        this.mVariableId = VariableId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.variableId);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setVariableId that lands during this pass sets its
            // bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        PickUpItemWrapper variableId = mVariableId;
        int variableIdPickUpIndicatorRes = 0;
        int variableIdPickUpIndicatorColor = 0;
        String variableIdPickUpTitle = null;
        String variableIdPickUpAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no item the defaults stay: resource 0, color 0, and null text for both labels.
            if (variableId != null) {
                // read variableId.pickUpIndicatorRes, pickUpIndicatorColor, pickUpTitle, pickUpAddress
                variableIdPickUpIndicatorRes = variableId.getPickUpIndicatorRes();
                variableIdPickUpIndicatorColor = variableId.getPickUpIndicatorColor();
                variableIdPickUpTitle = variableId.getPickUpTitle();
                variableIdPickUpAddress = variableId.getPickUpAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.indicator.setImageResource(variableIdPickUpIndicatorRes);
            this.indicator.setColorFilter(variableIdPickUpIndicatorColor);
            TextViewBindingAdapter.setText(this.title, variableIdPickUpTitle);
            TextViewBindingAdapter.setText(this.address, variableIdPickUpAddress);
        }
    }
}
