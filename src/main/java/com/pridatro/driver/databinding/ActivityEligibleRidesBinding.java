/*
 * Keeps the eligible-rides screen's views in step with an EligibleRidesViewModel. setVariable
 * stores the model and sets a dirty bit, onFieldChange sets another when the observed count text
 * changes, and invalidateAll asks for a full pass. Each of these then requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views those
 * bits touch. The bits are 0x1 for a new model, 0x2 for a full rebind and 0x4 for a change of the
 * count text, and bind checks the root tag before building the binding.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesViewModel;

/**
 * Binding of layout/activity_eligible_rides. Variable viewModel (46): its adapter and scroll
 * listener go to the rides list, its rides count text above it.
 */
public class ActivityEligibleRidesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerViewEligibleRides;
    @NonNull
    public final TextView ridesCountText;
    @Nullable
    private EligibleRidesViewModel mViewModel;
    @Nullable
    private RecyclerView.OnScrollListener boundScrollListener;
    private long mDirtyFlags = -1L;

    private ActivityEligibleRidesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed field slots; the one slot holds the count text,
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        // Index 0 is the root, 1 the list and 2 the count text, as the casts below take them.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewEligibleRides = (RecyclerView) bindings[1];
        this.recyclerViewEligibleRides.setTag(null);
        this.ridesCountText = (TextView) bindings[2];
        this.ridesCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending bits are replaced by the full-rebind bit 0x2, which
            // both masks in executeBindings (0x3 and 0x7) include.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (46 == variableId) {
            mViewModel = (EligibleRidesViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: the rides count text
        synchronized (this) {
            // Any id marks 0x4, so only the count text's mask 0x7 fires and the list is left
            // alone.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being set marks new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EligibleRidesViewModel viewModel = mViewModel;
        // Mask 0x3 is a new model or a full rebind; with no model the list keeps its adapter and
        // listener.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            DataBindingUtils.setAdapter(this.recyclerViewEligibleRides, viewModel.adapter);
            // The listener added last time is removed first, so setting the model twice leaves one
            // listener on the list, not two.
            if (this.boundScrollListener != null) {
                this.recyclerViewEligibleRides.removeOnScrollListener(this.boundScrollListener);
            }
            this.recyclerViewEligibleRides.addOnScrollListener(viewModel.scrollListener);
            this.boundScrollListener = viewModel.scrollListener;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering slot 0 on the count field routes its changes to onFieldChange; passing
            // null drops the watch when there is no model.
            updateRegistration(0, viewModel == null ? null : viewModel.ridesCountText);
            TextViewBindingAdapter.setText(this.ridesCountText, viewModel == null ? null : viewModel.ridesCountText.get());
        }
    }

    @NonNull
    public static ActivityEligibleRidesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_eligible_rides_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEligibleRidesBinding(bindingComponent, view);
    }
}
