/*
 * Binds the saved favourite locations screen to a FavSavedViewModel: a search box that writes back
 * to the model, a quota line, a list and an empty-state text. setVariable stores the model,
 * onFieldChange turns changes of the three observed fields into their bits, and executeBindings
 * clears the bits under the lock and sets only the views they touch. Typing goes the other way:
 * the text watcher attached on the full rebind calls searchTextAttrChanged, which writes into the
 * model, which in turn marks the search bit.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedViewModel;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;

/**
 * Binding of layout/activity_favloc_saved. Variables: viewModel (46). The search box is bound both
 * ways to viewModel.searchText, the quota line to viewModel.quotaText, the list to the view model's
 * adapter, the empty text's visibility to viewModel.emptyState (a search that finds nothing). Dirty
 * bits: 0x1 searchText, 0x2 quotaText, 0x4 the viewModel was set, 0x8 a full rebind, 0x10 emptyState.
 */
public class ActivityFavlocSavedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final CustomTextView quotaText;
    @NonNull
    public final RecyclerView poiList;
    @NonNull
    public final CustomTextView emptyText;
    @Nullable
    private FavSavedViewModel viewModel;
    private long mDirtyFlags = -1L;

    /** Typing in the search box sets viewModel.searchText. */
    private final InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is read at each change, so keystrokes go to whichever model is set now;
            // with none, typing is not stored.
            FavSavedViewModel viewModel = ActivityFavlocSavedBinding.this.viewModel;
            if (viewModel != null && viewModel.searchText != null) {
                viewModel.searchText.set(searchEditText.getText().toString());
            }
        }
    };

    private ActivityFavlocSavedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed field slots: 0 searchText, 1 quotaText, 2 emptyState.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEditText = (EditText) bindings[1];
        this.searchEditText.setTag(null);
        this.quotaText = (CustomTextView) bindings[2];
        this.quotaText.setTag(null);
        this.poiList = (RecyclerView) bindings[3];
        this.poiList.setTag(null);
        this.emptyText = (CustomTextView) bindings[4];
        this.emptyText.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (46 == variableId) {
            // Stored directly rather than through a setter, then marked with 0x4.
            this.viewModel = (FavSavedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 (the whole value changed) marks the field dirty.
        if (fieldId != 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Slot 0 gives 0x1, slot 1 gives 0x2 and slot 2 gives 0x10; 0x4 and 0x8 are already
            // the model and full-rebind bits, so the third field skips to 0x10.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : localFieldId == 1 ? 0x2L : 0x10L;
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
        FavSavedViewModel viewModel = this.viewModel;
        // All three fields are read up front; each is null when no model is set.
        RxObservableString searchText = viewModel != null ? viewModel.searchText : null;
        RxObservableString quota = viewModel != null ? viewModel.quotaText : null;
        RxObservableBoolean emptyState = viewModel != null ? viewModel.emptyState : null;
        // 0xd = 0x1 | 0x4 | 0x8: a search change, a new model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, searchText);
            String text = searchText != null ? searchText.get() : null;
            // Only a different text is set, so the cursor stays where the driver types.
            if (text != null && !text.equals(searchEditText.getText().toString())) {
                // A keystroke writes the same text back to the model and marks 0x1, so this
                // equality check is what ends that round trip; a null text leaves the box as it
                // is.
                TextViewBindingAdapter.setText(this.searchEditText, text);
            }
        }
        // 0xe = 0x2 | 0x4 | 0x8: a quota change, a new model or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, quota);
            TextViewBindingAdapter.setText(this.quotaText, quota != null ? quota.get() : null);
        }
        // 0x1c = 0x4 | 0x8 | 0x10: a new model, a full rebind or an emptyState change.
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, emptyState);
            // Shown only while emptyState is true; with no model it is hidden.
            DataBindingUtils.setVisible(this.emptyText, emptyState != null && emptyState.get());
        }
        // The adapter follows only a new model or a full rebind (0xc); field changes do not touch
        // it.
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindingUtils.setAdapter(this.poiList, viewModel != null ? viewModel.favLocationAdapter : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once, on the full rebind; the three nulls mean no before, on or after
            // callbacks, only the write-back listener.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextAttrChanged);
        }
    }

    @NonNull
    public static ActivityFavlocSavedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check makes sure the view was inflated from this layout.
        if (!"layout/activity_favloc_saved_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFavlocSavedBinding(bindingComponent, view);
    }
}
