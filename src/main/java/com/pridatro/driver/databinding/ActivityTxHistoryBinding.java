/*
 * Ties a transaction view model's list adapter to the RecyclerView of a FrameLayout-rooted screen.
 * bind checks the root's layout tag, the constructor maps the two views and calls invalidateAll,
 * and setViewModel or setVariable marks a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits and, if any are set and a view model is present, hands its adapter to
 * the list. The dirty-flag field is the only state shared across threads, and every access to it
 * is made while holding the lock on this.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionViewModel;

/**
 * Binding of layout/activity_tx_history. Variables: viewModel (46): its adapter goes to the
 * transaction list.
 */
public class ActivityTxHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final RecyclerView transactionList;
    @Nullable
    private TransactionViewModel mViewModel;
    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll reports
     * pending work. Bit 0x1 means the view model changed and 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    private ActivityTxHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at index 0 and the list at index 1. Clearing their tags afterwards
        // removes the markers that the mapping relied on.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transactionList = (RecyclerView) bindings[1];
        this.transactionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags instead of ORing them, so any earlier view-model bit is
            // dropped. 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only id 46 is accepted. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (46 == variableId) {
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        // The cast accepts null but throws ClassCastException for any object that is not a
        // TransactionViewModel.
        this.mViewModel = (TransactionViewModel) viewModel;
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
            // Reading and zeroing the flags under one lock means a racing setViewModel lands
            // either before this read and is handled now, or after it and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionViewModel viewModel = mViewModel;
        // With a null view model nothing is done, so the list keeps whatever adapter it had
        // before.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            DataBindingUtils.setAdapter(this.transactionList, viewModel.adapter);
        }
    }

    @NonNull
    public static ActivityTxHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A view from another layout, or one with no tag,
        // throws here instead of being cast wrongly.
        if (!"layout/activity_tx_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTxHistoryBinding(bindingComponent, view);
    }
}
