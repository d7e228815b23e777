/*
 * Binds a pickup/drop-off job dialog layout to a JobDialogViewModel and turns taps on it into
 * view-model actions. Each of the model's 17 observable fields owns one bit in a dirty mask; a
 * change sets its bit, and executeBindings takes a snapshot of the mask, clears it, re-reads only
 * the flagged fields and writes visibility, text and text color to the views. Six click listeners
 * share one callback keyed by a source id, which cancels the job, closes the dialog, opens chat,
 * sends an SMS, opens the receipt dialog for drop-off or dials the passenger. Instances come from
 * bind, which checks the root view's tag. Until setVariable supplies a model, the views show the
 * defaults used for a null model.
 */
package com.pridatro.driver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogViewModel;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogViewModel$2;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.app.ui.v5.views.PickupDropoffView;
import com.pridatro.driver.internal.model.job.JobFlags;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Holds every view reference, the current view model and the dirty mask, and is itself the
 * listener that receives clicks from its six OnClickListener instances.
 */
public class FragmentOnjobDialogPickupDropoffBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings, so every view is looked up inside this layout
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for the two views that are found by id rather
     * than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 16 and 17 sit after the tagged views in slots 0 to 15, and they must stay below
        // the count of 18 passed to mapBindings.
        sViewsWithIds.put(R.id.job_dialog_pickup_dropoff_container, 16);
        sViewsWithIds.put(R.id.chat_icon, 17);
    }
    // views
    @NonNull
    public final android.widget.ImageView chatIcon;
    @NonNull
    public final android.widget.LinearLayout dropOffLayout;
    @NonNull
    public final CustomTextView countText;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout callLayout;
    @NonNull
    public final android.widget.LinearLayout cancelLayout;
    @NonNull
    public final android.widget.RelativeLayout chatLayout;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final CustomTextView statusText;
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final android.widget.FrameLayout promptContainer;
    @NonNull
    public final CustomTextView distanceText;
    @NonNull
    public final PickupDropoffView pickupDropoffView;
    @NonNull
    public final android.widget.FrameLayout actionContainer;
    @NonNull
    public final android.widget.LinearLayout smsLayout;
    @NonNull
    public final CustomTextView etaText;
    @NonNull
    public final CustomTextView countSubtitle;
    /**
     * Slot 0 is the root view itself: bind passes in this same view, and the close listener is
     * attached to it.
     */
    @NonNull
    private final android.widget.FrameLayout closeLayout;
    // variables
    @Nullable
    private JobDialogViewModel viewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    /**
     * Each listener field pairs a view with a fixed source id (close 1, drop-off 2, call 3, chat
     * 4, SMS 5, cancel 6); _internalCallbackOnClick switches on that id, so the two must stay in
     * step.
     */
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener chatClickListener;
    @Nullable
    private final android.view.View.OnClickListener smsClickListener;
    @Nullable
    private final android.view.View.OnClickListener dropOffClickListener;
    @Nullable
    private final android.view.View.OnClickListener callClickListener;
    // base methods
    // bits 0-16: observable fields of the view model, bit 17: view model, bit 18: static bindings
    private long dirtyFlags = -1;
    /**
     * Private, so bind must be used; it fills each view field from its slot, clears the binding
     * tags, creates the listeners and schedules the first full bind.
     */
    private FragmentOnjobDialogPickupDropoffBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of observed local fields, matching localFieldId values 0 to 16 handled
        // in onFieldChange and the slots used by updateRegistration.
        super(bindingComponent, root, 17);
        // Builds an array of 18 views: the tagged ones fill slots 0 to 15 and sViewsWithIds places
        // the two id-only views in slots 16 and 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // initialize components
        chatIcon = (android.widget.ImageView) bindings[17];
        dropOffLayout = (android.widget.LinearLayout) bindings[9];
        this.dropOffLayout.setTag(null);
        countText = (CustomTextView) bindings[10];
        this.countText.setTag(null);
        bottomLayout = (android.widget.LinearLayout) bindings[8];
        this.bottomLayout.setTag(null);
        callLayout = (android.widget.LinearLayout) bindings[11];
        this.callLayout.setTag(null);
        cancelLayout = (android.widget.LinearLayout) bindings[15];
        this.cancelLayout.setTag(null);
        chatLayout = (android.widget.RelativeLayout) bindings[12];
        this.chatLayout.setTag(null);
        statusIcon = (android.widget.ImageView) bindings[13];
        this.statusIcon.setTag(null);
        statusText = (CustomTextView) bindings[4];
        this.statusText.setTag(null);
        nameText = (CustomTextView) bindings[2];
        this.nameText.setTag(null);
        promptContainer = (android.widget.FrameLayout) bindings[5];
        this.promptContainer.setTag(null);
        distanceText = (CustomTextView) bindings[6];
        this.distanceText.setTag(null);
        // pickupDropoffView and chatIcon are found by id and have no binding tag, so they are
        // assigned without the setTag(null) call the tagged views get.
        pickupDropoffView = (PickupDropoffView) bindings[16];
        actionContainer = (android.widget.FrameLayout) bindings[7];
        this.actionContainer.setTag(null);
        smsLayout = (android.widget.LinearLayout) bindings[14];
        this.smsLayout.setTag(null);
        etaText = (CustomTextView) bindings[3];
        this.etaText.setTag(null);
        countSubtitle = (CustomTextView) bindings[1];
        this.countSubtitle.setTag(null);
        closeLayout = (android.widget.FrameLayout) bindings[0];
        this.closeLayout.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new OnClickListener(this, 6);
        // The listeners are created after the views, but they are only attached in the first
        // executeBindings, through bit 0x40000 set by invalidateAll.
        closeClickListener = new OnClickListener(this, 1);
        chatClickListener = new OnClickListener(this, 4);
        smsClickListener = new OnClickListener(this, 5);
        dropOffClickListener = new OnClickListener(this, 2);
        callClickListener = new OnClickListener(this, 3);
        // Replaces the initial mask of -1 with the static-bindings bit alone, so the first pass
        // attaches listeners and, through the 0x60000 part of each field mask, also reads every
        // field.
        invalidateAll();
    }
    /**
     * Marks only bit 18 (0x40000) dirty and requests a rebind; since every field mask includes
     * 0x40000, this one bit makes executeBindings refresh all views and reattach all listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Plain assignment, not OR: any field bits pending at this point are dropped,
                // which is harmless because bit 18 makes every field rebind anyway.
                dirtyFlags = 0x40000L;
        }
        requestRebind();
    }
    /**
     * Reports pending work while any dirty bit is set, that is from a change until the next
     * executeBindings clears the mask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    /**
     * Accepts only the view model variable; any other id returns false and changes nothing, so a
     * caller can tell that the variable does not belong to this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 46 is the binding id of the view model variable
            if (46 == variableId) {
                // A null or replacement model is accepted as is; the cast throws
                // ClassCastException if an object of another type comes in under this id.
                this.viewModel = (JobDialogViewModel) variable;
                synchronized(this) {
                    dirtyFlags |= 0x20000L;
                }
                // Sets bit 17 (0x20000), which every field mask includes. Example: after
                // setVariable only, the 0x60001 check passes, so all 17 fields are re-read and
                // re-registered against the new model, but the 0x40000 listener block is skipped.
                notifyPropertyChanged(46);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    /**
     * Called when a registered observable reports a change; localFieldId is the slot passed to
     * updateRegistration in executeBindings. It returns true only when a dirty bit was set, and an
     * unknown slot returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged(fieldId);
            case 1 :
                return onFieldOneChanged(fieldId);
            case 2 :
                return onFieldTwoChanged(fieldId);
            case 3 :
                return onFieldThreeChanged(fieldId);
            case 4 :
                return onFieldFourChanged(fieldId);
            case 5 :
                return onFieldFiveChanged(fieldId);
            case 6 :
                return onFieldSixChanged(fieldId);
            case 7 :
                return onFieldSevenChanged(fieldId);
            case 8 :
                return onFieldEightChanged(fieldId);
            case 9 :
                return onFieldNineChanged(fieldId);
            case 10 :
                return onFieldTenChanged(fieldId);
            case 11 :
                return onFieldElevenChanged(fieldId);
            case 12 :
                return onFieldTwelveChanged(fieldId);
            case 13 :
                return onFieldThirteenChanged(fieldId);
            case 14 :
                return onFieldFourteenChanged(fieldId);
            case 15 :
                return onFieldFifteenChanged(fieldId);
            case 16 :
                return onFieldSixteenChanged(fieldId);
        }
        // Reached only for slots outside 0 to 16, which never get registered here.
        return false;
    }
    /**
     * Every onField...Changed handler follows this pattern: only fieldId 0 counts as a change, and
     * slot n sets bit 1 << n. Example: slot 3 (addressText) sets 0x8, so the next pass touches
     * only the 0x60008 branches and updates nameText alone.
     */
    private boolean onFieldZeroChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldOneChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldTwoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldThreeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldFourChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldFiveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldSixChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldSevenChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldEightChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldNineChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldTenChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldElevenChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldTwelveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldThirteenChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldFourteenChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldFifteenChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldSixteenChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is read and cleared under the same lock the change handlers use, so a change that
     * arrives during binding sets a fresh bit for the next pass instead of being lost. Each field
     * is then read only if its bit or a model-wide bit (0x20000 or 0x40000) is set.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        JobDialogViewModel viewModel = this.viewModel;
        // These defaults are used when the model or one of its fields is null: plain booleans
        // become false and strings null, while the negated hidden flags default to true, so call,
        // prompt, status text and action views stay visible without a model.
        boolean viewModelCancelVisibleGet = false;
        boolean viewModelSmsVisibleGet = false;
        boolean viewModelCallHiddenNot = false;
        String viewModelNameGet = null;
        boolean viewModelPromptHiddenNot = false;
        boolean viewModelChatVisibleGet = false;
        boolean viewModelBottomVisibleGet = false;
        boolean viewModelActionHiddenNot = false;
        boolean viewModelDropOffVisibleGet = false;
        int viewModelDistanceTextResGet = 0;
        String viewModelEtaGet = null;
        int viewModelDistanceTextColorGet = 0;
        int viewModelTitleGet = 0;
        boolean viewModelStatusHiddenNot = false;
        int viewModelSubtitleColorGet = 0;
        boolean viewModelStatusIconVisibleGet = false;
        String viewModelStatusGet = null;

        // 0x7ffff covers all 19 bits (17 fields, the model bit and the static bit); if none is
        // set, no field is read.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Each branch calls updateRegistration even when the model is null, which moves the
            // slot's listener to the current observable or drops it, so a replaced model's fields
            // stop triggering rebinds here.
            if ((dirtyFlags & 0x60001L) != 0) {
                // read viewModel.cancelVisible
                RxObservableBoolean viewModelCancelVisible = viewModel != null ? viewModel.cancelVisible : null;
                updateRegistration(0, viewModelCancelVisible);
                if (viewModelCancelVisible != null) {
                    viewModelCancelVisibleGet = viewModelCancelVisible.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                // read viewModel.smsVisible
                RxObservableBoolean viewModelSmsVisible = viewModel != null ? viewModel.smsVisible : null;
                updateRegistration(1, viewModelSmsVisible);
                if (viewModelSmsVisible != null) {
                    viewModelSmsVisibleGet = viewModelSmsVisible.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                // read !viewModel.callHidden.get()
                RxObservableBoolean viewModelCallHidden = viewModel != null ? viewModel.callHidden : null;
                updateRegistration(2, viewModelCallHidden);
                // Reads the negation because the layout shows callLayout while callHidden is
                // false; a null field counts as not hidden.
                viewModelCallHiddenNot = viewModelCallHidden != null ? !viewModelCallHidden.get() : true;
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                // read viewModel.name
                RxObservableString viewModelName = viewModel != null ? viewModel.addressText : null;
                updateRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                // read !viewModel.promptHidden.get()
                RxObservableBoolean viewModelPromptHidden = viewModel != null ? viewModel.promptHidden : null;
                updateRegistration(4, viewModelPromptHidden);
                viewModelPromptHiddenNot = viewModelPromptHidden != null ? !viewModelPromptHidden.get() : true;
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                // read viewModel.chatVisible
                RxObservableBoolean viewModelChatVisible = viewModel != null ? viewModel.isBookingCodeVisible : null;
                updateRegistration(5, viewModelChatVisible);
                if (viewModelChatVisible != null) {
                    viewModelChatVisibleGet = viewModelChatVisible.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                // read viewModel.bottomVisible
                RxObservableBoolean viewModelBottomVisible = viewModel != null ? viewModel.isPaymentVisible : null;
                updateRegistration(6, viewModelBottomVisible);
                if (viewModelBottomVisible != null) {
                    viewModelBottomVisibleGet = viewModelBottomVisible.get();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                // read !viewModel.actionHidden.get()
                RxObservableBoolean viewModelActionHidden = viewModel != null ? viewModel.actionHidden : null;
                updateRegistration(7, viewModelActionHidden);
                viewModelActionHiddenNot = viewModelActionHidden != null ? !viewModelActionHidden.get() : true;
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                // read viewModel.dropOffVisible
                RxObservableBoolean viewModelDropOffVisible = viewModel != null ? viewModel.isDropoffEnabled : null;
                updateRegistration(8, viewModelDropOffVisible);
                if (viewModelDropOffVisible != null) {
                    viewModelDropOffVisibleGet = viewModelDropOffVisible.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                // read viewModel.distanceTextRes
                RxObservableInt viewModelDistanceTextRes = viewModel != null ? viewModel.titleRes : null;
                updateRegistration(9, viewModelDistanceTextRes);
                if (viewModelDistanceTextRes != null) {
                    viewModelDistanceTextResGet = viewModelDistanceTextRes.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                // read viewModel.eta
                RxObservableString viewModelEta = viewModel != null ? viewModel.instructionText : null;
                updateRegistration(10, viewModelEta);
                if (viewModelEta != null) {
                    viewModelEtaGet = viewModelEta.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                // read viewModel.distanceTextColor
                RxObservableInt viewModelDistanceTextColor = viewModel != null ? viewModel.titleColorRes : null;
                updateRegistration(11, viewModelDistanceTextColor);
                if (viewModelDistanceTextColor != null) {
                    viewModelDistanceTextColorGet = viewModelDistanceTextColor.get();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                // read viewModel.title
                RxObservableInt viewModelTitle = viewModel != null ? viewModel.tagTextRes : null;
                updateRegistration(12, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                // read !viewModel.statusHidden.get()
                RxObservableBoolean viewModelStatusHidden = viewModel != null ? viewModel.statusHidden : null;
                updateRegistration(13, viewModelStatusHidden);
                viewModelStatusHiddenNot = viewModelStatusHidden != null ? !viewModelStatusHidden.get() : true;
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                // read viewModel.subtitleColor
                RxObservableInt viewModelSubtitleColor = viewModel != null ? viewModel.tagTextColor : null;
                updateRegistration(14, viewModelSubtitleColor);
                if (viewModelSubtitleColor != null) {
                    viewModelSubtitleColorGet = viewModelSubtitleColor.get();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                // read viewModel.statusIconVisible
                RxObservableBoolean viewModelStatusIconVisible = viewModel != null ? viewModel.hasUnread : null;
                updateRegistration(15, viewModelStatusIconVisible);
                if (viewModelStatusIconVisible != null) {
                    viewModelStatusIconVisibleGet = viewModelStatusIconVisible.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                // read viewModel.status
                RxObservableString viewModelStatus = viewModel != null ? viewModel.priceText : null;
                updateRegistration(16, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
        }
        // Bit 18 alone attaches the six click listeners; they do not depend on the model, so a
        // model change by itself leaves them in place.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.dropOffLayout.setOnClickListener(dropOffClickListener);
            this.callLayout.setOnClickListener(callClickListener);
            this.cancelLayout.setOnClickListener(cancelClickListener);
            this.chatLayout.setOnClickListener(chatClickListener);
            this.smsLayout.setOnClickListener(smsClickListener);
            this.closeLayout.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            DataBindingUtils.setVisible(this.dropOffLayout, viewModelDropOffVisibleGet);
        }
        // Both views get the same tagTextRes value through TextView.setText(int), which treats it
        // as a string resource id and not as a number to show.
        if ((dirtyFlags & 0x61000L) != 0) {
            this.countText.setText(viewModelTitleGet);
            this.countSubtitle.setText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            DataBindingUtils.setVisible(this.bottomLayout, viewModelBottomVisibleGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            DataBindingUtils.setVisible(this.callLayout, viewModelCallHiddenNot);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            DataBindingUtils.setVisible(this.cancelLayout, viewModelCancelVisibleGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            DataBindingUtils.setVisible(this.chatLayout, viewModelChatVisibleGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            DataBindingUtils.setVisible(this.statusIcon, viewModelStatusIconVisibleGet);
        }
        // statusText gets its text from priceText and its visibility from the negated
        // statusHidden, under two separate bits (0x10000 and 0x2000), so either can change without
        // redoing the other.
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            DataBindingUtils.setVisible(this.statusText, viewModelStatusHiddenNot);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            DataBindingUtils.setVisible(this.promptContainer, viewModelPromptHiddenNot);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // distanceText is driven by two fields: titleRes as a string resource id under bit
            // 0x200, and titleColorRes passed to setTextColorRes under bit 0x800.
            this.distanceText.setText(viewModelDistanceTextResGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            DataBindingUtils.setTextColorRes(this.distanceText, viewModelDistanceTextColorGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            DataBindingUtils.setVisible(this.actionContainer, viewModelActionHiddenNot);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            DataBindingUtils.setVisible(this.smsLayout, viewModelSmsVisibleGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.etaText, viewModelEtaGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            DataBindingUtils.setTextColorRes(this.countSubtitle, viewModelSubtitleColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies this.viewModel into a local, so the whole handler works on one model
        // even if setVariable replaces the field meanwhile. A null or dismissed model makes every
        // case do nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                JobDialogViewModel viewModel = this.viewModel;
                if (viewModel != null && !viewModel.dismissed) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // Cancel is refused while disconnected: a toast with the not_logged_in string
                    // is shown and the break skips the request and tracking.
                    if (!viewModel.connectionStatusHolder.isConnected()) {
                        viewModel.screenToast.show(viewModel.getString(R.string.not_logged_in), 0);
                        break;
                    }
                    // A missing job or taxi type is ignored silently, with nothing tracked.
                    if (viewModel.job != null && viewModel.job.getTaxiTypeId() != null) {
                        viewModel.trackEvent("CANCEL");
                        int taxiTypeId = viewModel.job.getTaxiTypeId();
                        // The earlier cancelSubscription is handed to RxUtils.unsubscribeAll before
                        // it is overwritten, so a repeated tap does not lose the reference to the
                        // previous request.
                        RxUtils.unsubscribeAll(viewModel.cancelSubscription);
                        // The cancel request goes through the progress dialog transformer with the
                        // loading message and delivers results on the Android main thread. The
                        // JobDialogViewModel$2 subscriber handles the outcome, and the
                        // subscription is kept so the next tap can release it.
                        Observable observable = viewModel.repository.cancelJob(taxiTypeId)
                                .compose(viewModel.progressDialog.progressTransformer(viewModel.getString(R.string.loading_message)))
                                .observeOn(AndroidSchedulers.mainThread());
                        viewModel.cancelSubscription = observable.subscribe(new JobDialogViewModel$2(viewModel));
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                JobDialogViewModel viewModel = this.viewModel;
                // Closing needs no connection check or vibration; dismissAllowingStateLoss
                // dismisses even if the fragment's state has already been saved.
                if (viewModel != null && !viewModel.dismissed) {
                    viewModel.dialogFragment.dismissAllowingStateLoss();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                JobDialogViewModel viewModel = this.viewModel;
                if (viewModel != null && !viewModel.dismissed) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    if (viewModel.job != null) {
                        viewModel.trackEvent("CHAT");
                        // Opens the chat screen keyed by the job's booking code, started from the
                        // dialog fragment and built with its activity.
                        viewModel.dialogFragment.startActivity(ChatV2Activity.createIntent(viewModel.dialogFragment.getActivity(), viewModel.job.getBookingCode()));
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                JobDialogViewModel viewModel = this.viewModel;
                if (viewModel != null && !viewModel.dismissed) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    if (viewModel.job != null) {
                        viewModel.trackEvent("SMS");
                        // The SMS goes to the passenger's phone from the job; the third argument
                        // is passed as null.
                        IntentUtils.sendSms(viewModel.dialogFragment.getActivity(), viewModel.job.getPassengerPhone(), null);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                JobDialogViewModel viewModel = this.viewModel;
                if (viewModel != null && !viewModel.dismissed) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // Drop-off checks the connection the same way as cancel and stops after the
                    // toast.
                    if (!viewModel.connectionStatusHolder.isConnected()) {
                        viewModel.screenToast.show(viewModel.getString(R.string.not_logged_in), 0);
                        break;
                    }
                    // A job whose flags mark it as completed gets no receipt dialog, and the
                    // current dialog stays open.
                    if (!JobFlags.Utils.isCompleted(viewModel.job.getFlags())) {
                        viewModel.trackEvent("DROP_OFF");
                        // The receipt dialog is shown through this dialog's fragment manager
                        // first, and only then is this dialog dismissed, so the manager is read
                        // while this dialog is still showing.
                        EnhancedReceiptDialogFragment.newInstance(viewModel.job).show(viewModel.dialogFragment.getFragmentManager(), null);
                        viewModel.dialogFragment.dismissAllowingStateLoss();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                JobDialogViewModel viewModel = this.viewModel;
                if (viewModel != null && !viewModel.dismissed) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    if (viewModel.job != null) {
                        viewModel.trackEvent("CALL");
                        // Dials the passenger phone from the job; like chat and SMS, a missing job
                        // only skips this after the vibration.
                        IntentUtils.dial(viewModel.dialogFragment.getActivity(), viewModel.job.getPassengerPhone());
                    }
                }
                break;
            }
        }
    }
    /**
     * The only way to create the binding. bindingComponent may be null, and view must be the
     * layout's root carrying the expected tag.
     */
    @NonNull
    public static FragmentOnjobDialogPickupDropoffBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal the layout's tag string exactly. A root from another layout, or one
        // with no tag, throws RuntimeException with the tag it found, before any view is cast.
        if (!"layout/fragment_onjob_dialog_pickup_dropoff_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOnjobDialogPickupDropoffBinding(bindingComponent, view);
    }
}
