/*
 * Binds one in-progress scorecard row. executeBindings joins the target type, the scheme's period
 * text and the reward summary, formatted through the incentive_item_reward string, into
 * newline-separated text for mboundView1. It also makes the whole row open the scorecard detail
 * through the view model. The item stays an Object until executeBindings casts it to
 * ScorecardItem, and the view model is cast on entry to setViewModel. Any set dirty bit rebuilds
 * both the text and the click listener.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItem;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;

/**
 * Binding of layout/view_inprogress_item. Variables: item (22), viewModel (46). The scorecard row: target type, period and reward; a click opens the scorecard in detail.
 */
public class ViewInprogressItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private Object mItem;
    @Nullable
    private ScorecardItemViewModel mViewModel;
    /**
     * Bit 0x1 is item, 0x2 viewModel and 0x4 full invalidation; 0x7 covers all three.
     */
    private long mDirtyFlags = -1L;

    private ViewInprogressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // A value of another type throws ClassCastException here, before any bit is set.
        this.mViewModel = (ScorecardItemViewModel) viewModel;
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
            mDirtyFlags = 0;
        }
        Object item = mItem;
        ScorecardItemViewModel viewModel = mViewModel;
        String text = null;
        // The text is built only when there is an item; with a null item, text stays null and the
        // setText below clears mboundView1.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            ScorecardItem scorecardItem = (ScorecardItem) item;
            StringBuilder sb = new StringBuilder();
            appendLine(sb, scorecardItem.getTargetType());
            // A scorecard with no scheme contributes no period line.
            appendLine(sb, scorecardItem.scorecard.getScheme() == null ? null : scorecardItem.scorecard.getScheme().getPeriodText());
            // The reward summary is placed into the incentive_item_reward format string taken from
            // the root view's resources; a null summary skips the line instead of being formatted.
            appendLine(sb, scorecardItem.rewardSummary == null ? null
                    : getRoot().getResources().getString(com.ezypzy.mts.R.string.incentive_item_reward, scorecardItem.rewardSummary));
            text = sb.toString();
            final ScorecardItemViewModel vm = viewModel;
            // The listener captures this pass's view model and item, so changes reach it only on
            // the next rebind; with no view model the row gets a null listener.
            this.mboundView0.setOnClickListener(vm == null ? null : v -> vm.openScorecardDetail(scorecardItem.scorecard.getId(), scorecardItem.scorecard.getState()));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }

    /**
     * Skips null or empty lines and adds a newline only between kept lines. Example: target type
     * A, no period and a formatted reward R give A and R on two lines.
     */
    private static void appendLine(StringBuilder sb, String line) {
        if (line != null && !line.isEmpty()) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(line);
        }
    }

    @NonNull
    public static ViewInprogressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_inprogress_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewInprogressItemBinding(bindingComponent, view);
    }
}
