/*
 * Holds a root layout and the binding of the included feedback category view, and hands its one
 * variable on to that child. Invalidation and the pending check reach into the child too, and
 * executeBindings runs the child's bindings in the same pass, so both layouts update together. No
 * observables are tracked at this level.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackViewModel;

/**
 * Binding of layout/activity_booking_feedback. Variables: viewModel (46), handed on to the
 * included view_feedback_category (categories, comment, close and submit).
 */
public class ActivityBookingFeedbackBinding extends ViewDataBinding {

    /**
     * Two bound views: the root at index 0 and the include at index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // View 0 contains one include of view_feedback_category, whose binding is placed at
        // bindings index 1.
        sIncludes.setIncludes(0, new String[]{"view_feedback_category"}, new int[]{1}, new int[]{com.ezypzy.mts.R.layout.view_feedback_category});
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final ViewFeedbackCategoryBinding categoryBinding;
    @Nullable
    private BookingFeedbackViewModel mViewModel;
    /**
     * Bits: 0x1 the view model was set, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    private ActivityBookingFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No tracked observables, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryBinding = (ViewFeedbackCategoryBinding) bindings[1];
        // Registers the child as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.categoryBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        // The child is invalidated as well, so a full rebind also refreshes everything inside it.
        this.categoryBinding.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        return this.categoryBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (46 == variableId) {
            setViewModel((BookingFeedbackViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BookingFeedbackViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit pushes the current view model, possibly null, into the child as its
            // variable 46.
            this.categoryBinding.setVariable(46, mViewModel);
        }
        // Runs the child's pending bindings now rather than in a later pass of its own.
        executeBindingsOn(this.categoryBinding);
    }

    @NonNull
    public static ActivityBookingFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout, or binding fails.
        if (!"layout/activity_booking_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookingFeedbackBinding(bindingComponent, view);
    }
}
