/*
 * Drives a wallet account-list screen from a WalletAddAccountListViewModel. The view model's
 * adapter fills the list, the view model itself listens to the search field's queries, and two
 * observables control whether the empty text and the search field are visible. The view model is
 * the hub: a new one (bit 0x2) or a full rebind (0x4) redoes everything. A change in emptyState
 * (0x8) or moreAvailable (0x10) redoes only the matching visibility. The item variable is stored
 * and flagged but takes part in no view update.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.View;

import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableListIsEmpty;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListViewModel;

/**
 * Binding of layout/screen_wallet_add_account_list. Variables: item (22), viewModel (46): the
 * view model's adapter fills the account list, it hears the search field's queries, the search
 * field shows while more accounts are available (moreAvailable) and the empty text while the list
 * is empty (emptyState).
 */
public class ScreenWalletAddAccountListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final RecyclerView accountList;
    @NonNull
    public final android.widget.TextView emptyText;
    @Nullable
    private Object mItem;
    @Nullable
    private WalletAddAccountListViewModel mViewModel;
    /**
     * Bits: 0x1 item, 0x2 view model, 0x4 full rebind, 0x8 emptyState changed, 0x10 moreAvailable
     * changed.
     */
    private long mDirtyFlags = -1L;

    private ScreenWalletAddAccountListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observable listener slots: 0 for emptyState and 1 for moreAvailable.
        super(bindingComponent, root, 2);
        // Four slots: the root at 0, the search field at 1, the list at 2 and the empty text at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView = (SearchView) bindings[1];
        this.searchView.setTag(null);
        this.accountList = (RecyclerView) bindings[2];
        this.accountList.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside all three masks (0x6, 0xe, 0x16), so a full rebind re-registers,
            // reattaches and recomputes everything.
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
        // Bit 0x1 is in none of the executeBindings masks, so setting the item schedules a pass
        // that changes no view.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = (WalletAddAccountListViewModel) viewModel;
        synchronized (this) {
            // 0x2 is in all three masks, so a new view model re-registers both observables, resets
            // the adapter and query listener, and recomputes both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 emptyState (0x8), 1 moreAvailable (0x10)
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // For example, a change on moreAvailable (slot 1) sets 0x10, which passes only the
            // 0x16 test, so only the search field's visibility is recomputed.
            mDirtyFlags |= localFieldId == 0 ? 0x8L : 0x10L;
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
        WalletAddAccountListViewModel viewModel = mViewModel;
        // Both observables are read before any mask test because the visibility blocks below need
        // them even when the view model did not change.
        RxObservableListIsEmpty emptyState = viewModel != null ? viewModel.emptyState : null;
        RxObservableBoolean moreAvailable = viewModel != null ? viewModel.moreAvailable : null;
        if ((dirtyFlags & 0x6L) != 0) {
            // Re-registering moves both listeners to the current view model's observables, or
            // drops them when it is null.
            updateRegistration(0, emptyState);
            updateRegistration(1, moreAvailable);
            if (viewModel != null) {
                // With no view model, the list keeps its previous adapter.
                DataBindingUtils.setAdapter(this.accountList, viewModel.adapter);
            }
            // Called even when viewModel is null, in which case the search field is left with no
            // query listener.
            this.searchView.setOnQueryTextListener(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null emptyState hides the empty text; otherwise the text is shown exactly while
            // the list is empty.
            DataBindingUtils.setVisible(this.emptyText, emptyState != null && emptyState.get());
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null moreAvailable hides the search field; otherwise the field is visible only
            // while more accounts are available.
            DataBindingUtils.setVisible(this.searchView, moreAvailable != null && moreAvailable.get());
        }
    }

    @NonNull
    public static ScreenWalletAddAccountListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag; anything else throws RuntimeException with the tag
        // it found.
        if (!"layout/screen_wallet_add_account_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreenWalletAddAccountListBinding(bindingComponent, view);
    }
}
