/*
 * Binds the assignment switch and its progress bar to an AvailabilityToggleViewModel: checkedState
 * drives the switch and progressState the bar's visibility. Both are ObservableBoolean fields
 * registered under local ids 0 and 1. A change to either comes back through onFieldChange, marks
 * only its own bit and rebinds only the view it drives. Replacing the view model sets 0x4, which
 * re-registers both fields against the new instance.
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
 * Binding of layout/view_onjob_assignment_toggle. Variables: availabilityToggleViewModel (4).
 */
public class ViewOnjobAssignmentToggleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.SwitchCompat assignmentSwitch;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @Nullable
    private com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel mAvailabilityToggleViewModel;
    /**
     * Bit 0x1 is checkedState, 0x2 progressState, 0x4 the view model and 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    private ViewOnjobAssignmentToggleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves the two local field ids that updateRegistration uses in executeBindings.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.assignmentSwitch = (android.support.v7.widget.SwitchCompat) bindings[1];
        this.assignmentSwitch.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            // A value of another type throws ClassCastException before any state changes.
            setAvailabilityToggleViewModel((com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel) variable);
            return true;
        }
        return false;
    }

    public void setAvailabilityToggleViewModel(@Nullable com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel availabilityToggleViewModel) {
        this.mAvailabilityToggleViewModel = availabilityToggleViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed field of the view model marks its own bit; 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // Example: progressState, local id 1, changes, so 1L << 1 sets 0x2; 0x2 passes the
                // 0xe mask but not 0xd, so only the progress bar is refreshed.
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
        com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel availabilityToggleViewModel = mAvailabilityToggleViewModel;
        // 0xd is checkedState, the view model or full invalidation; a missing view model or field
        // unchecks the switch.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.ObservableBoolean field = availabilityToggleViewModel != null ? availabilityToggleViewModel.checkedState : null;
            // Registering null when there is no view model drops the listener on the previous
            // field, so the old view model no longer triggers rebinds.
            updateRegistration(0, field);
            // the listener is detached while the state is set, so only taps reach the view model
            com.pridatro.core.databinding.CommonBindings.setChecked(this.assignmentSwitch, field != null && field.get(), availabilityToggleViewModel);
        }
        // 0xe is progressState, the view model or full invalidation; a missing view model or field
        // hides the bar.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.ObservableBoolean field = availabilityToggleViewModel != null ? availabilityToggleViewModel.progressState : null;
            updateRegistration(1, field);
            DataBindingUtils.setVisible(this.progressBar, field != null && field.get());
        }
    }

    @NonNull
    public static ViewOnjobAssignmentToggleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's tag.
        if (!"layout/view_onjob_assignment_toggle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewOnjobAssignmentToggleBinding(bindingComponent, view);
    }
}
