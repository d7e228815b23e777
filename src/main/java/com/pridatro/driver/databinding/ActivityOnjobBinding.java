/*
 * Holds the on-job screen's binding. It keeps the two availability view models it is given and
 * tracks pending rebinds with three dirty bits: 0x1 and 0x2 for the two setters and 0x4 for
 * invalidateAll. No local field is observed, so field changes never mark anything. Instances come
 * from bind after the root's layout tag has been checked.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of layout/activity_onjob. Variables: availabilityLockViewModel (3),
 * availabilityToggleViewModel (4). The layout binds no expression to its views yet, so a rebind
 * only clears the pending flags.
 */
public class ActivityOnjobBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private Object mAvailabilityLockViewModel;
    @Nullable
    private Object mAvailabilityToggleViewModel;
    private long mDirtyFlags = -1L;

    private ActivityOnjobBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange can return false for every call.
        super(bindingComponent, root, 0);
        // Only the root layout is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks the full invalidate; the constructor's call makes the first pass pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after each setter call or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3 and 4 select the two view models; any other id returns false.
        if (3 == variableId) {
            setAvailabilityLockViewModel(variable);
            return true;
        }
        if (4 == variableId) {
            setAvailabilityToggleViewModel(variable);
            return true;
        }
        return false;
    }

    public void setAvailabilityLockViewModel(@Nullable Object availabilityLockViewModel) {
        // Stored as an Object with no cast, so any value is accepted; the dirty bit, the property
        // notice and the rebind request follow in that order.
        this.mAvailabilityLockViewModel = availabilityLockViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setAvailabilityToggleViewModel(@Nullable Object availabilityToggleViewModel) {
        this.mAvailabilityToggleViewModel = availabilityToggleViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is what turns hasPendingBindings back to false after a pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOnjobBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_onjob_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOnjobBinding(bindingComponent, view);
    }
}
