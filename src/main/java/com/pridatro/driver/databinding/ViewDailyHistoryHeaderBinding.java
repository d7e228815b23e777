/*
 * Shows a day's totals in a history list header. setItem stores the day's item, sets dirty bit 0x1
 * and requests a rebind. executeBindings pulls the daily stats from the item's history and writes
 * a completed-jobs count and the net earnings into two text views. setViewModel sets bit 0x2, but
 * no expression reads the view model, so that change alone leaves the texts untouched.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of layout/view_daily_history_header. Variables: item (22), viewModel (46). The day's
 * totals: its completed jobs and its net earnings (empty for a day without stats).
 */
public class ViewDailyHistoryHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private Object mItem;
    @Nullable
    private Object mViewModel;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    private ViewDailyHistoryHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three bound views: 0 the root, 1 the completed-count text, 2 the earnings text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Run after all views are assigned, so the first rebind fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (22 == variableId) {
            setItem(variable);
            return true;
        }
        if (46 == variableId) {
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setViewModel(@Nullable Object viewModel) {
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
            dirtyFlags = mDirtyFlags;
            // Read and reset under one lock, so a setter that runs during the rebind keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryAdapter$Item item =
                (com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryAdapter$Item) mItem;
        // Computed on every rebind, before the mask test. It is null when there is no item or the
        // item has no history, and both text views then receive null.
        com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$DailyStats stats =
                item == null || item.history == null ? null : item.history.getDailyStats();
        // 0x5 is item or all, so both texts are rewritten together; a viewModel-only change (0x2)
        // skips them.
        if ((dirtyFlags & 0x5L) != 0) {
            // getQuantityString takes the count twice: once to pick the plural form and once as
            // the format argument. For example, in English a count of 1 selects the singular form
            // and a count of 3 selects the plural form filled with 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stats == null ? null
                    : getRoot().getResources().getQuantityString(com.ezypzy.mts.R.plurals.job_history_completed_num,
                    stats.getCompletedCount(), stats.getCompletedCount()));
            // Shows getNetEarnings exactly as returned; no formatting is applied here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stats == null ? null : stats.getNetEarnings());
        }
    }

    @NonNull
    public static ViewDailyHistoryHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a root that is not tagged as this layout, so a wrong view is never bound.
        if (!"layout/view_daily_history_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDailyHistoryHeaderBinding(bindingComponent, view);
    }
}
