/*
 * Binds one row of the emergency list: the item's name goes to nameText, the call and navigate
 * icons show only when the item allows that action, and taps on them are passed with the item to
 * the row's view model. Setters store a variable, set its dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and refreshes only the
 * views that depend on what changed. Both click listeners are created once in the constructor and
 * route through _internalCallbackOnClick by source id 1 or 2.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pridatro.driver.app.core.databinding.DataBindingUtils;

/**
 * Binding of layout/view_emergency_nearest_item. Variables: item (22), viewModel (46).
 */
public class ViewEmergencyNearestItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView callButton;
    @NonNull
    public final android.widget.ImageView navigateButton;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyItemWrapper mItem;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyAdapter$EmergencyItemViewModel mViewModel;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks item, 0x2 viewModel and 0x4 a full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 0x4 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    private ViewEmergencyNearestItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings finds the four views of the layout, root included, by their binding tags;
        // each tag is cleared once the view is held in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.callButton = (android.widget.ImageView) bindings[2];
        this.callButton.setTag(null);
        this.navigateButton = (android.widget.ImageView) bindings[3];
        this.navigateButton.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 dials, 2
        // opens navigation.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to set every view, since 0x4 passes both the 0x5 and
        // the 0x6 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any bits already pending are folded into the full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, telling the caller the variable isn't part of this layout; a
        // value of the wrong type for 22 or 46 throws ClassCastException.
        if (22 == variableId) {
            setItem((com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyItemWrapper) variable);
            return true;
        }
        if (46 == variableId) {
            setViewModel((com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyAdapter$EmergencyItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyItemWrapper item) {
        this.mItem = item;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made while a rebind runs stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyAdapter$EmergencyItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means setters called after this point mark a
            // fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyItemWrapper item = mItem;
        com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyAdapter$EmergencyItemViewModel viewModel = mViewModel;
        // 0x5 is item or full invalidation. Example: setItem alone leaves flags at 0x1; 0x1 & 0x5
        // is 1, so name and icon visibility refresh, while 0x1 & 0x6 is 0, so the listeners are
        // left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item, or an item whose item field is null, clears the name.
            TextViewBindingAdapter.setText(this.nameText, item != null ? item.item != null ? item.item.getName() : null : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingUtils.setVisible(this.callButton, item != null && item.canCall());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Listeners are reattached only on a view model change or full rebind; they read
            // mViewModel and mItem at click time, so a new item needs no new listener.
            this.callButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingUtils.setVisible(this.navigateButton, item != null && item.canNavigate());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.navigateButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // the click reaches the view model bound at click time; none bound, nothing happens
        switch (sourceId) {
            case 1:
                if (mViewModel != null && mItem != null) {
                    mViewModel.dialContact(callbackArg_0, mItem);
                }
                break;
            case 2:
                if (mViewModel != null && mItem != null) {
                    mViewModel.openNavigation(callbackArg_0, mItem);
                }
                break;
        }
    }

    @NonNull
    public static ViewEmergencyNearestItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's tag, so a root inflated
        // from another layout is never wrapped.
        if (!"layout/view_emergency_nearest_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewEmergencyNearestItemBinding(bindingComponent, view);
    }
}
