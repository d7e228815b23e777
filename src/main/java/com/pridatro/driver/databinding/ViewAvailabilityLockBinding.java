/*
 * Binds the availability-lock view to an AvailabilityLockViewModel and routes three taps to it.
 * Seven observable fields of the view model are registered in slots 0 to 6, each with dirty bit 1
 * shifted left by its slot. 0x80 marks a new view model and 0x100 a full refresh. setViewModel and
 * onFieldChange only set bits under synchronized(this) and request a rebind. executeBindings then
 * reads just the dirty fields and updates the text and visibility of the matching views. Clicks go
 * to _internalCallbackOnClick, which calls a view-model method chosen by source id and does
 * nothing while no view model is set.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * The three click listeners call back into _internalCallbackOnClick with their source ids.
 */
public class ViewAvailabilityLockBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView actionIcon;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView titleText;
    @NonNull
    public final android.widget.ImageView dismissButton;
    @NonNull
    public final android.widget.ImageView infoIcon;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.pridatro.driver.app.ui.v5.views.CustomTextView messageText;
    @NonNull
    private final com.pridatro.driver.app.ui.v5.views.CustomTextView subtitleText;
    // variables
    @Nullable
    private com.pridatro.driver.app.core.availability.AvailabilityLockViewModel mViewModel;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener dismissListener;
    @Nullable
    private final android.view.View.OnClickListener infoListener;
    @Nullable
    private final android.view.View.OnClickListener actionListener;

    private ViewAvailabilityLockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots, 0 to 6, used by updateRegistration and matched in
        // onFieldChange.
        super(bindingComponent, root, 7);
        // With sViewsWithIds null, all seven views are found through their tags at indexes 0 to 6.
        // That is why each one has its tag cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionIcon = (android.widget.ImageView) bindings[5];
        this.actionIcon.setTag(null);
        this.titleText = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[4];
        this.titleText.setTag(null);
        this.dismissButton = (android.widget.ImageView) bindings[6];
        this.dismissButton.setTag(null);
        this.infoIcon = (android.widget.ImageView) bindings[1];
        this.infoIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[2];
        this.messageText.setTag(null);
        this.subtitleText = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        dismissListener = new OnClickListener(this, 3);
        infoListener = new OnClickListener(this, 1);
        actionListener = new OnClickListener(this, 2);
        // Replaces the initial -1 with 0x100. The first pass attaches the listeners and binds
        // every view with a null view model.
        invalidateAll();
    }

    @NonNull
    public static ViewAvailabilityLockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_availability_lock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAvailabilityLockBinding(bindingComponent, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so it forces all seven reads and the
            // listener attachment.
            mDirtyFlags = 0x100L;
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
        boolean variableSet = true;
        // 46 is the binding variable id of the view model
        if (46 == variableId) {
            // The cast accepts null but throws ClassCastException for any other type. Returning
            // true tells the caller that id 46 belongs to this layout.
            setViewModel((com.pridatro.driver.app.core.availability.AvailabilityLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Also callable directly. Bit 0x80 is in all seven data masks (0x181 to 0x1c0), so a new view
     * model refreshes every field but does not reattach the listeners.
     */
    public final void setViewModel(@Nullable com.pridatro.driver.app.core.availability.AvailabilityLockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 showUnlockButton, 1 lockCountdown, 2
        // lockTitle, 3 lockedState, 4 showUnlockAction, 5 lockMessage and 6 isDisabled. Each sets
        // bits 0x1 to 0x40 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeLockFlag(fieldId);
            case 1 :
                return onChangeTitle(fieldId);
            case 2 :
                return onChangeSubtitle(fieldId);
            case 3 :
                return onChangeInfoVisible(fieldId);
            case 4 :
                return onChangeDismissVisible(fieldId);
            case 5 :
                return onChangeMessage(fieldId);
            case 6 :
                return onChangeActionVisible(fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the all-properties id. Any other id leaves the flags alone and
     * returns false, as in the six handlers below.
     */
    private boolean onChangeLockFlag(int LockFlag_) {
        if (LockFlag_ == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(int Title_) {
        if (Title_ == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(int Subtitle_) {
        if (Subtitle_ == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoVisible(int InfoVisible_) {
        if (InfoVisible_ == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDismissVisible(int DismissVisible_) {
        if (DismissVisible_ == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(int Message_) {
        if (Message_ == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionVisible(int ActionVisible_) {
        if (ActionVisible_ == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock keeps a change made during this pass as
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelFlagStatusValue.get()
        boolean viewModelFlagStatusValueGet = false;
        // viewModelDismissVisibleValue
        com.pridatro.common.utils.rx.data.RxObservableBoolean viewModelDismissVisibleValue = null;
        // viewModelActionVisibleValue.get()
        boolean viewModelActionVisibleValueGet = false;
        // viewModelInfoVisibleValue.get()
        boolean viewModelInfoVisibleValueGet = false;
        // viewModelDismissVisibleValue.get()
        boolean viewModelDismissVisibleValueGet = false;
        // viewModelActionVisibleValue
        com.pridatro.common.utils.rx.data.RxObservableBoolean viewModelActionVisibleValue = null;
        // viewModelTitleValue.get()
        java.lang.String viewModelTitleValueGet = null;
        // viewModelSubtitleValue.get()
        java.lang.String viewModelSubtitleValueGet = null;
        // viewModelMessageValue.get()
        java.lang.String viewModelMessageValueGet = null;
        // viewModel
        com.pridatro.driver.app.core.availability.AvailabilityLockViewModel viewModel = mViewModel;
        // viewModelSubtitleValue
        com.pridatro.common.utils.rx.data.RxObservableString viewModelSubtitleValue = null;
        // viewModelMessageValue
        com.pridatro.common.utils.rx.data.RxObservableString viewModelMessageValue = null;
        // viewModelInfoVisibleValue
        com.pridatro.common.utils.rx.data.RxObservableBoolean viewModelInfoVisibleValue = null;
        // viewModelTitleValue
        com.pridatro.common.utils.rx.data.RxObservableString viewModelTitleValue = null;
        // viewModelFlagStatusValue
        com.pridatro.common.utils.rx.data.RxObservableBoolean viewModelFlagStatusValue = null;

        // 0x1ff covers all nine bits. When none is set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: showUnlockButton changes, so slot 0 sets 0x1, and 0x1 & 0x181 is not zero.
            // Only this read and the dismiss button's visibility run.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.showUnlockButton
                    viewModelDismissVisibleValue = viewModel != null ? viewModel.showUnlockButton : null;
                    // Re-points slot 0's listener at the current observable, or removes it when
                    // the view model is null. Later changes then arrive as onFieldChange(0).
                    updateRegistration(0, viewModelDismissVisibleValue);


                    if (viewModelDismissVisibleValue != null) {
                        // read viewModel.showUnlockButton.get()
                        viewModelDismissVisibleValueGet = viewModelDismissVisibleValue.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.lockCountdown
                    viewModelSubtitleValue = viewModel != null ? viewModel.lockCountdown : null;
                    updateRegistration(1, viewModelSubtitleValue);


                    if (viewModelSubtitleValue != null) {
                        // read viewModel.lockCountdown.get()
                        viewModelSubtitleValueGet = viewModelSubtitleValue.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.lockTitle
                    viewModelTitleValue = viewModel != null ? viewModel.lockTitle : null;
                    updateRegistration(2, viewModelTitleValue);


                    if (viewModelTitleValue != null) {
                        // read viewModel.lockTitle.get()
                        viewModelTitleValueGet = viewModelTitleValue.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.lockedState
                    viewModelFlagStatusValue = viewModel != null ? viewModel.lockedState : null;
                    // lockedState is registered in slot 3 and later controls the root layout. A
                    // missing value leaves false, which is passed to setVisible for the whole
                    // view.
                    updateRegistration(3, viewModelFlagStatusValue);


                    if (viewModelFlagStatusValue != null) {
                        // read viewModel.lockedState.get()
                        viewModelFlagStatusValueGet = viewModelFlagStatusValue.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.showUnlockAction
                    viewModelActionVisibleValue = viewModel != null ? viewModel.showUnlockAction : null;
                    updateRegistration(4, viewModelActionVisibleValue);


                    if (viewModelActionVisibleValue != null) {
                        // read viewModel.showUnlockAction.get()
                        viewModelActionVisibleValueGet = viewModelActionVisibleValue.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.lockMessage
                    viewModelMessageValue = viewModel != null ? viewModel.lockMessage : null;
                    updateRegistration(5, viewModelMessageValue);


                    if (viewModelMessageValue != null) {
                        // read viewModel.lockMessage.get()
                        viewModelMessageValueGet = viewModelMessageValue.get();
                    }
            }
            // isDisabled sits in slot 6, bit 0x40. Its value drives the info icon's visibility.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.isDisabled
                    viewModelInfoVisibleValue = viewModel != null ? viewModel.isDisabled : null;
                    updateRegistration(6, viewModelInfoVisibleValue);


                    if (viewModelInfoVisibleValue != null) {
                        // read viewModel.isDisabled.get()
                        viewModelInfoVisibleValueGet = viewModelInfoVisibleValue.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh, since they do not depend on any field.
        if ((dirtyFlags & 0x100L) != 0) {
            this.actionIcon.setOnClickListener(actionListener);
            this.dismissButton.setOnClickListener(dismissListener);
            this.infoIcon.setOnClickListener(infoListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.actionIcon, viewModelActionVisibleValueGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // titleText shows lockCountdown. The same string is passed both as the text and to
            // bindTextVisibility, so one value drives both.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleValueGet);
            com.pridatro.driver.app.core.databinding.DataBindingUtils.bindTextVisibility(this.titleText, viewModelSubtitleValueGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // A missing showUnlockButton stays false when passed to setVisible for the dismiss
            // button.
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.dismissButton, viewModelDismissVisibleValueGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.infoIcon, viewModelInfoVisibleValueGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // lockedState governs the visibility of the root layout and so of the whole lock view.
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.rootLayout, viewModelFlagStatusValueGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // messageText shows lockTitle, and subtitleText below shows lockMessage. Each has its
            // visibility set from the same string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTitleValueGet);
            com.pridatro.driver.app.core.databinding.DataBindingUtils.bindTextVisibility(this.messageText, viewModelTitleValueGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelMessageValueGet);
            com.pridatro.driver.app.core.databinding.DataBindingUtils.bindTextVisibility(this.subtitleText, viewModelMessageValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pridatro.driver.app.core.availability.AvailabilityLockViewModel viewModel = mViewModel;



        // Every case re-reads mViewModel and skips the call when it is null.
        switch(sourceId) {
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The dismiss button, source 3, calls toggleAvailabilityOn.
                    viewModel.toggleAvailabilityOn();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The info icon, source 1, calls resetLockState.
                    viewModel.resetLockState();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The action icon, source 2, passes the tapped view on to
                    // onCallSupportClicked.
                    viewModel.onCallSupportClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
