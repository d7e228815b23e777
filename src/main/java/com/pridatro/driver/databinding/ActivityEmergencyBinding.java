/*
 * Binds the emergency screen: the model's adapter goes on the list, and the empty text is shown
 * while the model's listIsEmpty flag holds. setViewModel and setVariable mark bit 0x2, and a
 * change of the observed flag marks 0x1 through onFieldChange. invalidateAll replaces all bits
 * with 0x4, and executeBindings consumes them under the lock. bind accepts only a view tagged with
 * this layout.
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
 * Binding of layout/activity_emergency. Variables: viewModel (46).
 */
public class ActivityEmergencyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView emptyText;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyViewModel mViewModel;
    private long mDirtyFlags = -1L;

    private ActivityEmergencyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field slot, used for listIsEmpty.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[1];
        this.list.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; both masks in executeBindings, 0x6 and 0x7, contain it,
            // so every view is set again.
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
        if (46 == variableId) {
            // Goes through setViewModel so both ways of setting the model mark the same bit and
            // notify the same way.
            setViewModel((com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed field of the view model marks its own bit; 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 0, the only one registered, gives 1L << 0 = 0x1, the listIsEmpty bit.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyViewModel viewModel = mViewModel;
        // The adapter is set only for a new model or a full rebind; a change of listIsEmpty alone
        // (0x1) leaves it.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no model, null is passed as the adapter.
            DataBindingUtils.setAdapter(this.list, viewModel != null ? viewModel.adapter : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableBoolean field = viewModel != null ? viewModel.listIsEmpty : null;
            // Re-registers slot 0 on the current model's flag, so after a model swap the old flag
            // is no longer watched.
            updateRegistration(0, field);
            // With no model or no flag the empty text is hidden.
            DataBindingUtils.setVisible(this.emptyText, field != null && field.get());
        }
    }

    @NonNull
    public static ActivityEmergencyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check makes sure the view was inflated from this layout.
        if (!"layout/activity_emergency_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEmergencyBinding(bindingComponent, view);
    }
}
