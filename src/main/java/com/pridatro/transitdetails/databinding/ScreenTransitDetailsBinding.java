/*
 * Wires the transit details layout to a TransitDetailsViewModel. The constructor maps the three
 * views and calls invalidateAll, which schedules executeBindings. setVariableId and onFieldChange
 * OR bits into mDirtyFlags under the object's lock. executeBindings takes and clears those bits in
 * one step, moves its observer to the current view model's items field and passes that field's
 * list to TransitDetailsBindings.bindItems. Back clicks come through _internalCallbackOnClick to
 * whatever view model is set at click time.
 */
package com.pridatro.transitdetails.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridatro.transitdetails.BR;
import com.pridatro.transitdetails.ui.TransitDetailsBindings;
import com.pridatro.transitdetails.vm.TransitDetailsViewModel;
import com.pridatro.transitdetails.wrapper.TransitListItem;

import java.util.List;

/**
 * Binds the transit details screen: the list shows the view model's items and the back button
 * calls goBack. Dirty bits: 0x1 items changed (local field 0), 0x2 a new view model, 0x4 a full
 * rebind that also attaches the listener.
 */
public class ScreenTransitDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView list;
    // variables
    @Nullable
    private TransitDetailsViewModel mVariableId;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    private ScreenTransitDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can track; only local field 0, the
        // items field, is used.
        super(bindingComponent, root, 1);
        // Three slots, matched through the views' tags: 0 is the root layout, 1 the back image and
        // 2 the list; the tags are cleared afterwards because they were only needed for this
        // lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.back = (ImageView) bindings[1];
        this.back.setTag(null);
        this.list = (RecyclerView) bindings[2];
        this.list.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last because the first executeBindings attaches mCallback1, which must already
        // exist.
        invalidateAll();
    }

    @NonNull
    public static ScreenTransitDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag, so any other view is refused
        // before the casts in the constructor could fail.
        if (!"layout/screen_transit_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreenTransitDetailsBinding(bindingComponent, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing; 0x4 alone is enough because every block in executeBindings
            // tests a mask that includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.variableId == variableId) {
            setVariableId((TransitDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setVariableId(@Nullable TransitDetailsViewModel VariableId) {
        // The field is written before the flag is set, because executeBindings reads mVariableId
        // outside the lock.
        this.mVariableId = VariableId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.variableId);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is variableId.items
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change matters, so a rebind is
            // scheduled.
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a change that arrives while binding sets
            // fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        TransitDetailsViewModel variableId = mVariableId;
        ObservableField<List<TransitListItem>> variableIdItems = null;
        List<TransitListItem> variableIdItemsGet = null;

        // Any of the three bits re-reads items; for example, setVariableId(null) leaves
        // variableIdItems null, drops the old registration and gives bindItems null, which shows
        // an empty list.
        if ((dirtyFlags & 0x7L) != 0) {
            // read variableId.items
            variableIdItems = variableId != null ? variableId.getItems() : null;
            // Moves the listener from the previous ObservableField to this one (or removes it when
            // null), so onFieldChange only fires for the current view model.
            updateRegistration(0, variableIdItems);
            if (variableIdItems != null) {
                variableIdItemsGet = variableIdItems.get();
            }
        }
        // Only a full rebind sets the listener, since mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TransitDetailsBindings.bindItems(this.list, variableIdItemsGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because 1 is the only callback; with no view model set the click
        // does nothing.
        TransitDetailsViewModel variableId = mVariableId;
        if (variableId != null) {
            variableId.goBack();
        }
    }
}
