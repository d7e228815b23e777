/*
 * Shows five action buttons for one transit item, hides each one the item marks hidden, and turns
 * clicks into calls on the item. The constructor maps the root and five image views, makes one
 * click listener per button numbered 1 to 5, and queues a full bind. executeBindings updates
 * visibility on any change but attaches the listeners only on a full rebind. Each listener reports
 * its number to _internalCallbackOnClick, which picks the current item and calls the matching
 * action. Because clicks read mVariableId when they happen, swapping items never needs the
 * listeners to be set again.
 */
package com.pridatro.transitdetails.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridatro.transitdetails.BR;
import com.pridatro.transitdetails.wrapper.TransitItemWrapper;

/**
 * Binds the call, SMS, chat, cancel and drop off buttons of a transit item: each is gone when the
 * item hides it, and a click runs the item's action. Dirty bits: 0x1 a new item, 0x2 a full rebind
 * that also attaches the listeners.
 */
public class IncludeTransitActionsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView call;
    @NonNull
    public final ImageView sms;
    @NonNull
    public final ImageView chat;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final ImageView dropOff;
    // variables
    @Nullable
    private TransitItemWrapper mVariableId;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    private IncludeTransitActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root at 0, then call, sms, chat, cancel and dropOff at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.call = (ImageView) bindings[1];
        this.call.setTag(null);
        this.sms = (ImageView) bindings[2];
        this.sms.setTag(null);
        this.chat = (ImageView) bindings[3];
        this.chat.setTag(null);
        this.cancel = (ImageView) bindings[4];
        this.cancel.setTag(null);
        this.dropOff = (ImageView) bindings[5];
        this.dropOff.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Must come after the listeners exist, because the full rebind it queues is the pass that
        // attaches them.
        invalidateAll();
    }

    @NonNull
    public static IncludeTransitActionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from the matching layout is accepted; any other tag, null included,
        // throws.
        if (!"layout/include_transit_actions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTransitActionsBinding(bindingComponent, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit that attaches the click listeners, so until a full rebind has
            // run the buttons do nothing when clicked.
            mDirtyFlags = 0x2L;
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
        // Any other variable id is refused with false and leaves the binding unchanged.
        if (BR.variableId == variableId) {
            setVariableId((TransitItemWrapper) variable);
            return true;
        }
        return false;
    }

    public final void setVariableId(@Nullable TransitItemWrapper VariableId) {
        // Only the dirty bit is guarded by the lock; the click path and executeBindings both read
        // this field directly.
        this.mVariableId = VariableId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.variableId);
        // Schedules a pass rather than updating the views now, so several sets in a row are bound
        // once.
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change can arrive.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps a set made during this pass from being
            // lost; it raises a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Read once so all five visibility values come from the same item.
        TransitItemWrapper variableId = mVariableId;
        boolean variableIdCallHidden = false;
        boolean variableIdSmsHidden = false;
        boolean variableIdChatHidden = false;
        boolean variableIdCancelHidden = false;
        // All default to false, so a null item leaves every button visible.
        boolean variableIdDropOffHidden = false;

        // Example: a new item gives 0x1, and 0x1 & 0x3 is nonzero, so the hidden flags are read;
        // 0x1 & 0x2 is 0, so the listeners below are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            if (variableId != null) {
                // read variableId.callHidden, smsHidden, chatHidden, cancelHidden, dropOffHidden
                variableIdCallHidden = variableId.isCallHidden();
                variableIdSmsHidden = variableId.isSmsHidden();
                variableIdChatHidden = variableId.isChatHidden();
                variableIdCancelHidden = variableId.isCancelHidden();
                variableIdDropOffHidden = variableId.isDropOffHidden();
            }
        }
        // Only on a full rebind: the listener objects are created once and never change, so
        // attaching them again for a new item would change nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.call.setOnClickListener(mCallback1);
            this.sms.setOnClickListener(mCallback2);
            this.chat.setOnClickListener(mCallback3);
            this.cancel.setOnClickListener(mCallback4);
            this.dropOff.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE, not INVISIBLE, so a hidden button gives up its space in the row.
            this.call.setVisibility(variableIdCallHidden ? View.GONE : View.VISIBLE);
            this.sms.setVisibility(variableIdSmsHidden ? View.GONE : View.VISIBLE);
            this.chat.setVisibility(variableIdChatHidden ? View.GONE : View.VISIBLE);
            this.cancel.setVisibility(variableIdCancelHidden ? View.GONE : View.VISIBLE);
            this.dropOff.setVisibility(variableIdDropOffHidden ? View.GONE : View.VISIBLE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click with no item set is ignored.
        TransitItemWrapper variableId = mVariableId;
        if (variableId == null) {
            return;
        }
        // A number outside 1 to 5 matches no case and the click does nothing.
        switch(sourceId) {
            case 1:
                // The action runs on the item current at click time, which may be newer than the
                // one last bound.
                variableId.call();
                break;
            case 2:
                variableId.sendSms();
                break;
            case 3:
                variableId.openChat();
                break;
            case 4:
                variableId.showCancelDialog();
                break;
            case 5:
                variableId.dropOff();
                break;
        }
    }
}
