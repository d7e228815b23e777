/*
 * Shows a CampaignScorecardsViewModel's title and drives the pull-to-refresh spinner from its
 * loading flag. The title and loading observables are registered as local fields 0 and 1. Their
 * changes set separate dirty bits, so executeBindings refreshes only the part that changed, while
 * setting the view model or a full rebind refreshes both.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsViewModel;

/**
 * Binding of layout/activity_campaign_scorecards. Variables: viewModel (46): its title above the
 * list, its loading state on the pull-to-refresh layout.
 */
public class ActivityCampaignScorecardsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final TextView campaignScorecardsTitle;
    @NonNull
    public final SwipeRefreshLayout campaignScorecardsSwipeLayout;
    @Nullable
    private CampaignScorecardsViewModel mViewModel;
    /**
     * Bits: 0x1 view model set, 0x2 full rebind, 0x4 title changed, 0x8 loading changed.
     */
    private long mDirtyFlags = -1L;

    private ActivityCampaignScorecardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tracked observables: the title and loading.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.campaignScorecardsTitle = (TextView) bindings[1];
        this.campaignScorecardsTitle.setTag(null);
        this.campaignScorecardsSwipeLayout = (SwipeRefreshLayout) bindings[2];
        this.campaignScorecardsSwipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        // The argument is cast here, so an object of another type throws ClassCastException.
        this.mViewModel = (CampaignScorecardsViewModel) viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: the title, field 1: loading
        synchronized (this) {
            // Every local id other than 0 counts as loading, and field ids are not checked.
            mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CampaignScorecardsViewModel viewModel = mViewModel;
        // 0x7 combines the view model, full rebind and title bits; a loading change alone gives
        // 0x8 & 0x7 = 0 and leaves the title untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, viewModel == null ? null : viewModel.title);
            // With no view model the title text is set to null.
            TextViewBindingAdapter.setText(this.campaignScorecardsTitle, viewModel == null ? null : viewModel.title.get());
        }
        // 0xb is 0x1 | 0x2 | 0x8: the loading bit plus the two bits that refresh everything.
        if ((dirtyFlags & 0xbL) != 0) {
            updateRegistration(1, viewModel == null ? null : viewModel.loading);
            // A missing view model turns the spinner off.
            DataBindingUtils.setRefreshing(this.campaignScorecardsSwipeLayout, viewModel != null && viewModel.loading.get());
        }
    }

    @NonNull
    public static ActivityCampaignScorecardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout, or binding fails.
        if (!"layout/activity_campaign_scorecards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCampaignScorecardsBinding(bindingComponent, view);
    }
}
