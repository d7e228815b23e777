/*
 * Binds a settings screen layout to a SettingsViewModel. The constructor finds the views and
 * creates one click listener per clickable view, and every listener reports back to
 * _internalCallbackOnClick with its own source id. Changes are tracked as bits in dirtyFlags:
 * observed view-model fields set bits 0x1 to 0x40 through onFieldChange, setVariable sets 0x80 and
 * invalidateAll sets 0x100. A later executeBindings call takes those bits, clears them under the
 * lock and refreshes only the views whose mask overlaps them. Click handlers read the view model
 * when the click happens and do nothing while it is null.
 */
package com.pridatro.driver.databinding;

import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsScreen;
import com.pridatro.driver.app.ui.v5.activities.setting.SettingsViewModel;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.utils.DisplayableStringUtils;
import com.pridatro.driver.utils.rx.operators.Loggable;

/**
 * Implements OnClickListener.Listener, so the eight listener fields all call
 * _internalCallbackOnClick, which tells them apart by the int each was built with.
 */
public class ActivitySettingBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts; it is passed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 18 to 23 of the bindings array. These views are found only by id,
     * which is why the constructor never clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 17 are taken by the views that are bound, so the id-only views start at 18
        // and the array holds 24 entries in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_app_navigation, 18);
        sViewsWithIds.put(R.id.arrow1, 19);
        sViewsWithIds.put(R.id.customTextView2, 20);
        sViewsWithIds.put(R.id.setting_awake_title, 21);
        sViewsWithIds.put(R.id.setting_custom_ringtone_title, 22);
        sViewsWithIds.put(R.id.arrow, 23);
    }

    /**
     * Each listener is created once in the constructor with a fixed source id: 1 back, 2
     * navigation, 3 vibrate on touch, 4 vibrate incoming jobs, 5 keep awake, 6 ringtone, 7
     * transaction history, 8 cash history.
     */
    @Nullable
    private final android.view.View.OnClickListener vibrateOnTouchClickListener;
    @Nullable
    private final android.view.View.OnClickListener vibrateIncomingJobsClickListener;
    @Nullable
    private final android.view.View.OnClickListener transactionHistoryClickListener;
    @Nullable
    private final android.view.View.OnClickListener cashHistoryClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener keepAwakeClickListener;
    @Nullable
    private final android.view.View.OnClickListener navigationClickListener;
    @Nullable
    private final android.view.View.OnClickListener ringtoneClickListener;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.widget.ImageView secondArrowIcon;
    @NonNull
    public final CustomTextView subtitleText;
    // One bit per observed field (0x1..0x40), 0x80 for the view model, 0x100 for the one-time listener setup
    private long dirtyFlags = -1L;
    /**
     * Stays null until setVariable is called with id 46, and every binding step and click handler
     * checks it for null before use.
     */
    @Nullable
    private SettingsViewModel viewModel;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView navigationTitle;
    @NonNull
    public final RelativeLayout navigationRow;
    @NonNull
    public final CustomTextView customRingtoneText;
    @NonNull
    public final RelativeLayout keepAwakeRow;
    @NonNull
    public final android.support.v7.widget.SwitchCompat keepAwakeSwitch;
    @NonNull
    public final CustomTextView awakeTitle;
    @NonNull
    public final android.widget.LinearLayout cashHistoryRow;
    @NonNull
    public final CustomTextView cashHistoryCount;
    @NonNull
    public final CustomTextView cashHistoryLabel;
    @NonNull
    public final android.widget.LinearLayout transactionHistoryRow;
    @NonNull
    public final CustomTextView transactionHistoryCount;
    @NonNull
    public final CustomTextView transactionHistoryLabel;
    @NonNull
    public final RelativeLayout customRingtoneRow;
    @NonNull
    public final CustomTextView customRingtoneTitle;
    @NonNull
    public final RelativeLayout vibrateOnTouchRow;
    @NonNull
    public final android.support.v7.widget.SwitchCompat vibrateOnTouchSwitch;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final RelativeLayout vibrateIncomingJobsRow;
    @NonNull
    public final android.support.v7.widget.SwitchCompat vibrateIncomingJobsSwitch;

    /**
     * The 7 passed to super is the number of observed field slots, matching localFieldId 0 to 6 in
     * onFieldChange. The 24 passed to mapBindings is the size of the bindings array.
     */
    private ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.arrowIcon = (android.widget.ImageView) bindings[23];
        this.secondArrowIcon = (android.widget.ImageView) bindings[19];
        this.subtitleText = (CustomTextView) bindings[20];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on each bound view once it has been looked up, so the tag is not
        // taken for layout data later.
        this.rootLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[17];
        this.titleText.setTag(null);
        this.navigationTitle = (CustomTextView) bindings[18];
        this.navigationRow = (RelativeLayout) bindings[2];
        this.navigationRow.setTag(null);
        this.customRingtoneText = (CustomTextView) bindings[3];
        this.customRingtoneText.setTag(null);
        this.keepAwakeRow = (RelativeLayout) bindings[8];
        this.keepAwakeRow.setTag(null);
        this.keepAwakeSwitch = (android.support.v7.widget.SwitchCompat) bindings[9];
        this.keepAwakeSwitch.setTag(null);
        this.awakeTitle = (CustomTextView) bindings[21];
        this.cashHistoryRow = (android.widget.LinearLayout) bindings[14];
        this.cashHistoryRow.setTag(null);
        this.cashHistoryCount = (CustomTextView) bindings[16];
        this.cashHistoryCount.setTag(null);
        this.cashHistoryLabel = (CustomTextView) bindings[15];
        this.cashHistoryLabel.setTag(null);
        this.transactionHistoryRow = (android.widget.LinearLayout) bindings[11];
        this.transactionHistoryRow.setTag(null);
        this.transactionHistoryCount = (CustomTextView) bindings[13];
        this.transactionHistoryCount.setTag(null);
        this.transactionHistoryLabel = (CustomTextView) bindings[12];
        this.transactionHistoryLabel.setTag(null);
        this.customRingtoneRow = (RelativeLayout) bindings[10];
        this.customRingtoneRow.setTag(null);
        this.customRingtoneTitle = (CustomTextView) bindings[22];
        this.vibrateOnTouchRow = (RelativeLayout) bindings[4];
        this.vibrateOnTouchRow.setTag(null);
        this.vibrateOnTouchSwitch = (android.support.v7.widget.SwitchCompat) bindings[5];
        this.vibrateOnTouchSwitch.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.vibrateIncomingJobsRow = (RelativeLayout) bindings[6];
        this.vibrateIncomingJobsRow.setTag(null);
        this.vibrateIncomingJobsSwitch = (android.support.v7.widget.SwitchCompat) bindings[7];
        this.vibrateIncomingJobsSwitch.setTag(null);
        // Marks the root view as belonging to this binding before the listeners are built and the
        // first rebind is requested.
        setRootTag(root);
        // The ids passed here must match the case labels in _internalCallbackOnClick, or a click
        // would reach the wrong handler or no handler at all.
        this.vibrateOnTouchClickListener = new OnClickListener(this, 3);
        this.vibrateIncomingJobsClickListener = new OnClickListener(this, 4);
        this.transactionHistoryClickListener = new OnClickListener(this, 7);
        this.cashHistoryClickListener = new OnClickListener(this, 8);
        this.backClickListener = new OnClickListener(this, 1);
        this.keepAwakeClickListener = new OnClickListener(this, 5);
        this.navigationClickListener = new OnClickListener(this, 2);
        this.ringtoneClickListener = new OnClickListener(this, 6);
        // Called last, after every view and listener field is assigned, because the pass it
        // schedules uses all of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from any dirty bit until executeBindings takes the flags and sets the field
        // back to 0.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 is the id of the view model variable
        if (46 == variableId) {
            this.viewModel = (SettingsViewModel) variable;
            synchronized(this) {
                // Every mask in executeBindings except the listener block holds 0x80, so a new
                // view model makes every observed field be read again and registered again.
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        } else {
            // Any other variable id is rejected with false, which tells the caller this layout has
            // no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVibrateIncomingJobsChanged(fieldId);
            case 1 :
                return onTransactionCountChanged(fieldId);
            case 2 :
                return onVibrateOnTouchChanged(fieldId);
            case 3 :
                return onRingtoneNameChanged(fieldId);
            case 4 :
                return onCashHistoryCountChanged(fieldId);
            case 5 :
                return onKeepAwakeChanged(fieldId);
            case 6 :
                return onStorageVisibleChanged(fieldId);
        }
        return false;
    }

    private boolean onVibrateIncomingJobsChanged(int fieldId) {
        // Only fieldId 0, a change to the whole observed object, is acted on. Any other property
        // id leaves the flags unchanged and returns false. The six handlers below follow the same
        // rule for their own slots.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTransactionCountChanged(int fieldId) {
        // Slot 1, the transaction count, maps to bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onVibrateOnTouchChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onRingtoneNameChanged(int fieldId) {
        // Slot 3, the ringtone name, maps to bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCashHistoryCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onKeepAwakeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onStorageVisibleChanged(int fieldId) {
        // Slot 6, customRingtoneVisible, maps to bit 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and reset inside the lock. A change that arrives while this pass
        // runs then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setVariable swaps it in the
        // meantime.
        SettingsViewModel viewModel = this.viewModel;
        boolean viewModelVibrateIncomingJobsIsSetGet = false;
        RxObservableBoolean viewModelVibrateIncomingJobsIsSet = null;
        boolean viewModelRingtoneNameEmpty = false;
        int colorFromResourceTransactionHistoryLabelAndroidColorWhiteVTransactionHistoryCountJavaLangStringTransactionHistoryCountJavaLangIntegerTransactionHistoryCountAndroidViewView = 0;
        java.lang.String viewModelRingtoneNameGet = null;
        boolean viewModelKeepAwakeIsSetGet = false;
        int viewModelCashHistoryCountGet = 0;
        java.lang.String versionValueDisplayVersionNameViewModelGetAppVersionComGrabDriverViewModelGetVersionValuePlatformViewModelGetAppPlatform = null;
        int viewModelTransactionCountGet = 0;
        boolean viewModelTransactionCountGetIntegerParseIntViewModelTransactionCountGetBoolean = false;
        boolean viewModelCashHistoryCountGetIntegerParseIntViewModelCashHistoryCountGetBoolean = false;
        boolean viewModelStorageVisibleIsSetGet = false;
        boolean viewModelVibrateOnTouchIsSetGet = false;
        int colorFromResourceViewModelCashHistoryCountGetIntegerParseIntViewModelCashHistoryCountGetInteger0AndroidColorWhiteVAndroidColorV5GrayMediumLight = 0;
        RxObservableBoolean viewModelStorageVisibleIsSet = null;
        RxObservableBoolean viewModelVibrateOnTouchIsSet = null;
        RxObservableString viewModelRingtoneName = null;
        RxObservableInt viewModelCashHistoryCount = null;
        RxObservableBoolean viewModelKeepAwakeIsSet = null;
        RxObservableInt viewModelTransactionCount = null;
        // 0x1ff is the union of all bits that any block below tests. If none of them is set, every
        // value keeps its default and only the write blocks are checked.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is field bit 0x1 plus the view-model bit 0x80 plus the invalidate bit 0x100.
            // Each block below follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelVibrateIncomingJobsIsSet = viewModel.hasVibrationSetting;
                }
                // Points slot 0 at the current field, or at nothing if the view model is null, so
                // later changes to it come back through onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelVibrateIncomingJobsIsSet);
                if (viewModelVibrateIncomingJobsIsSet != null) {
                    viewModelVibrateIncomingJobsIsSetGet = viewModelVibrateIncomingJobsIsSet.get();
                }
            }
            // The version text depends only on bits 0x80 and 0x100, so a change in appInfoPrefs
            // shows up only after a new view model is set or after invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    versionValueDisplayVersionNameViewModelGetAppVersionComGrabDriverViewModelGetVersionValuePlatformViewModelGetAppPlatform =
                            DisplayableStringUtils.buildVersionString(viewModel.appInfoPrefs.getAppVersion().get(),
                                    viewModel.appInfoPrefs.getAppPlatform().get(), "5.30.1", "390");
                }
            }
            // The count decides three things: the row's clickable state, the label colour and the
            // plural count text. For example, a count of 0 gives false, the v5_gray_medium_light
            // colour and a row that cannot be clicked, while a count of 3 gives true and white_de.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelTransactionCount = viewModel.transactionCount;
                }
                updateRegistration(1, viewModelTransactionCount);
                if (viewModelTransactionCount != null) {
                    viewModelTransactionCountGet = viewModelTransactionCount.get();
                }
                viewModelTransactionCountGetIntegerParseIntViewModelTransactionCountGetBoolean = viewModelTransactionCountGet > 0;
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelTransactionCountGetIntegerParseIntViewModelTransactionCountGetBoolean) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                colorFromResourceTransactionHistoryLabelAndroidColorWhiteVTransactionHistoryCountJavaLangStringTransactionHistoryCountJavaLangIntegerTransactionHistoryCountAndroidViewView =
                        viewModelTransactionCountGetIntegerParseIntViewModelTransactionCountGetBoolean ? getColorFromResource(this.transactionHistoryLabel,
                                R.color.white_de) : getColorFromResource(this.transactionHistoryLabel, R.color.v5_gray_medium_light);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelVibrateOnTouchIsSet = viewModel.hasAlertSetting;
                }
                updateRegistration(2, viewModelVibrateOnTouchIsSet);
                if (viewModelVibrateOnTouchIsSet != null) {
                    viewModelVibrateOnTouchIsSetGet = viewModelVibrateOnTouchIsSet.get();
                }
            }
            // viewModelRingtoneNameEmpty is true when the ringtone name is not empty. It sets
            // whether the ringtone text is visible.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelRingtoneName = viewModel.ringtoneName;
                }
                updateRegistration(3, viewModelRingtoneName);
                if (viewModelRingtoneName != null) {
                    viewModelRingtoneNameGet = viewModelRingtoneName.get();
                }
                viewModelRingtoneNameEmpty = !StringUtils.isEmpty((CharSequence) viewModelRingtoneNameGet);
            }
            // Same steps as the transaction count, using cashTransactionCount in slot 4 and
            // applied to the cash-history row and label.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelCashHistoryCount = viewModel.cashTransactionCount;
                }
                updateRegistration(4, viewModelCashHistoryCount);
                if (viewModelCashHistoryCount != null) {
                    viewModelCashHistoryCountGet = viewModelCashHistoryCount.get();
                }
                viewModelCashHistoryCountGetIntegerParseIntViewModelCashHistoryCountGetBoolean = viewModelCashHistoryCountGet > 0;
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelCashHistoryCountGetIntegerParseIntViewModelCashHistoryCountGetBoolean) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                colorFromResourceViewModelCashHistoryCountGetIntegerParseIntViewModelCashHistoryCountGetInteger0AndroidColorWhiteVAndroidColorV5GrayMediumLight =
                        viewModelCashHistoryCountGetIntegerParseIntViewModelCashHistoryCountGetBoolean
                        ? getColorFromResource(cashHistoryLabel, R.color.white_de)
                        : getColorFromResource(cashHistoryLabel, R.color.v5_gray_medium_light);
            }
            // The keep-awake switch reflects viewModel.hasSoundSetting, which is watched in slot
            // 5.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelKeepAwakeIsSet = viewModel.hasSoundSetting;
                }
                updateRegistration(5, viewModelKeepAwakeIsSet);
                if (viewModelKeepAwakeIsSet != null) {
                    viewModelKeepAwakeIsSetGet = viewModelKeepAwakeIsSet.get();
                }
            }
            // customRingtoneVisible, watched in slot 6, sets whether the whole custom-ringtone row
            // is visible.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    viewModelStorageVisibleIsSet = viewModel.customRingtoneVisible;
                }
                updateRegistration(6, viewModelStorageVisibleIsSet);
                if (viewModelStorageVisibleIsSet != null) {
                    viewModelStorageVisibleIsSetGet = viewModelStorageVisibleIsSet.get();
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, versionValueDisplayVersionNameViewModelGetAppVersionComGrabDriverViewModelGetVersionValuePlatformViewModelGetAppPlatform);
        }
        // Listeners are attached only on a pass that carries 0x100, and setVariable never sets
        // that bit. The handlers read this.viewModel at click time, so swapping the view model
        // needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            this.navigationRow.setOnClickListener(this.navigationClickListener);
            this.keepAwakeRow.setOnClickListener(this.keepAwakeClickListener);
            this.customRingtoneRow.setOnClickListener(this.ringtoneClickListener);
            this.vibrateOnTouchRow.setOnClickListener(this.vibrateOnTouchClickListener);
            this.backIcon.setOnClickListener(this.backClickListener);
            this.vibrateIncomingJobsRow.setOnClickListener(this.vibrateIncomingJobsClickListener);
        }
        // Text and visibility are written together because both come from the same ringtone-name
        // read.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.customRingtoneText, viewModelRingtoneNameGet);
            DataBindingUtils.setVisible(this.customRingtoneText, viewModelRingtoneNameEmpty);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.keepAwakeSwitch, viewModelKeepAwakeIsSetGet);
        }
        // The two history rows are not in the 0x100 block. Their listener is attached here
        // together with the clickable flag, so a count of 0 leaves the row unable to be clicked.
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdapter.setOnClick(this.cashHistoryRow, this.cashHistoryClickListener,
                    viewModelCashHistoryCountGetIntegerParseIntViewModelCashHistoryCountGetBoolean);
            // The count text comes from a plurals resource, so the wording follows the value of
            // viewModelCashHistoryCountGet.
            DataBindingUtils.setQuantityText(this.cashHistoryCount, R.plurals.setting_cash_history_count, viewModelCashHistoryCountGet);
            this.cashHistoryLabel.setTextColor(colorFromResourceViewModelCashHistoryCountGetIntegerParseIntViewModelCashHistoryCountGetInteger0AndroidColorWhiteVAndroidColorV5GrayMediumLight);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindingAdapter.setOnClick(this.transactionHistoryRow, this.transactionHistoryClickListener,
                    viewModelTransactionCountGetIntegerParseIntViewModelTransactionCountGetBoolean);
            DataBindingUtils.setQuantityText(this.transactionHistoryCount, R.plurals.setting_transaction_history_count, viewModelTransactionCountGet);
            this.transactionHistoryLabel.setTextColor(colorFromResourceTransactionHistoryLabelAndroidColorWhiteVTransactionHistoryCountJavaLangStringTransactionHistoryCountJavaLangIntegerTransactionHistoryCountAndroidViewView);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            DataBindingUtils.setVisible(this.customRingtoneRow, viewModelStorageVisibleIsSetGet);
        }
        // The switches are also set directly by the click handlers. This write brings them back in
        // line with the view model whenever the watched field changes.
        if ((dirtyFlags & 0x184L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.vibrateOnTouchSwitch, viewModelVibrateOnTouchIsSetGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.vibrateIncomingJobsSwitch, viewModelVibrateIncomingJobsIsSetGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Before a new transaction-history delete starts, any earlier one held in
            // pendingSubscription is cancelled. Cases 7 and 8 share that one field, so starting
            // one clear cancels a clear of the other kind that is still running.
            case 7: {
                SettingsViewModel viewModel = this.viewModel;
                boolean javaLangObjectViewModelNull = (viewModel != null);
                if (javaLangObjectViewModelNull) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    RxUtils.unsubscribeAll(viewModel.pendingSubscription);
                    // The delete runs behind a progress dialog, is tied to the activity lifecycle
                    // and is logged. Its subscription is kept so a later clear can cancel it.
                    viewModel.pendingSubscription = viewModel.transactionHistoryDao
                            .delete("1")
                            .compose(viewModel.progressDialog.progressTransformer(viewModel.activity.getString(R.string.setting_storage_clearing_message)))
                            .compose(viewModel.lifecycleTransformer.bindToLifecycle())
                            .lift(new Loggable())
                            .subscribe();
                }
                break;
            }
            case 3: {
                SettingsViewModel viewModel = this.viewModel;
                boolean javaLangObjectViewModelNull = (viewModel != null);
                if (javaLangObjectViewModelNull) {
                    // The click lands on the row, not the switch, so the new state is the opposite
                    // of the switch's current state. For example, with the switch off, checked
                    // becomes true, the device vibrates, 1 is stored and the switch is turned on.
                    final boolean checked = !this.vibrateOnTouchSwitch.isChecked();
                    viewModel.analyticsManager.logStateEventWithParamAndKey("SETTINGS", "VIBRATE_ON_TOUCH", "IS_ON", checked);
                    if (checked) {
                        viewModel.vibrateUtils.vibrateShort();
                    }
                    // The setting is stored as 1 or 0
                    viewModel.sharedPrefs.prefs.putLong("GTSSettingsPrefs.Haptic", checked ? 1L : 0L).subscribe();
                    this.vibrateOnTouchSwitch.setChecked(checked);
                }
                break;
            }
            case 4: {
                SettingsViewModel viewModel = this.viewModel;
                boolean javaLangObjectViewModelNull = (viewModel != null);
                if (javaLangObjectViewModelNull) {
                    // Same steps as case 3, applied to the incoming-jobs switch and its own
                    // preference key.
                    final boolean checked = !this.vibrateIncomingJobsSwitch.isChecked();
                    viewModel.analyticsManager.logStateEventWithParamAndKey("SETTINGS", "VIBRATE_INCOMING_JOBS", "IS_ON", checked);
                    if (checked) {
                        viewModel.vibrateUtils.vibrateShort();
                    }
                    // The setting is stored as 1 or 0
                    viewModel.sharedPrefs.prefs.putLong("GTSSettingsPrefs.ShortVibration", checked ? 1L : 0L).subscribe();
                    this.vibrateIncomingJobsSwitch.setChecked(checked);
                }
                break;
            }
            case 5: {
                SettingsViewModel viewModel = this.viewModel;
                boolean javaLangObjectViewModelNull = (viewModel != null);
                if (javaLangObjectViewModelNull) {
                    // isEnabled is the state before the click. The stored value is !isEnabled and
                    // is written as a boolean, unlike the 1-or-0 longs in cases 3 and 4.
                    final boolean isEnabled = this.keepAwakeSwitch.isChecked();
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    viewModel.analyticsManager.logStateEventWithParamAndKey("SETTINGS", "AWAKE", "IS_ON", !isEnabled);
                    viewModel.sharedPrefs.prefs.putBoolean("GTSSettingsPrefs.keepAwake", !isEnabled).subscribe();
                    this.keepAwakeSwitch.setChecked(!isEnabled);
                    // After the toggle, a dialog with an OK button and no button action is shown.
                    // If newBuilder returns null, the dialog is skipped but the preference change
                    // still stands.
                    AlertDialog.Builder alert = viewModel.alertDialog.newBuilder();
                    if (alert != null) {
                        alert.setTitle(R.string.setting_dark_them_dialog_title);
                        alert.setMessage(R.string.setting_restart_dialog_content);
                        alert.setPositiveButton(android.R.string.ok, null);
                        viewModel.alertDialog.show(alert.create());
                    }
                }
                break;
            }
            case 6: {
                SettingsViewModel viewModel = this.viewModel;
                boolean javaLangObjectViewModelNull = (viewModel != null);
                if (javaLangObjectViewModelNull) {
                    viewModel.analyticsManager.logStateEvent("SETTINGS", "CUSTOM_RINGTONE");
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // The picker is opened with the currently stored custom ringtone, and its
                    // result returns to viewModel.activity under request code 1011.
                    final Intent intent = IntentUtils.createRingtonePickerIntent(viewModel.activity.getString(R.string.setting_custom_ringtone_title),
                            viewModel.sharedPrefs.getCustomRingtone().getValue());
                    viewModel.activity.startActivityForResult(intent, 1011);
                }
                break;
            }
            case 2: {
                SettingsViewModel viewModel = this.viewModel;
                boolean javaLangObjectViewModelNull = (viewModel != null);
                if (javaLangObjectViewModelNull) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // Opens NavigationSettingsScreen with the clicked view's context, passing null
                    // for both extra arguments.
                    viewModel.activity.startActivity(NavigationSettingsScreen.createIntent(callbackArg_0.getContext(), null, null));
                }
                break;
            }
            case 1: {
                SettingsViewModel viewModel = this.viewModel;
                boolean javaLangObjectViewModelNull = (viewModel != null);
                if (javaLangObjectViewModelNull) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // Back finishes the hosting activity after the short vibration.
                    viewModel.activity.finish();
                }
                break;
            }
            // Same as case 7 but clears cashTransactionHistoryDao, and it uses the same
            // pendingSubscription field.
            case 8: {
                SettingsViewModel viewModel = this.viewModel;
                boolean javaLangObjectViewModelNull = (viewModel != null);
                if (javaLangObjectViewModelNull) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    RxUtils.unsubscribeAll(viewModel.pendingSubscription);
                    viewModel.pendingSubscription = viewModel.cashTransactionHistoryDao
                            .delete("1")
                            .compose(viewModel.progressDialog.progressTransformer(viewModel.activity.getString(R.string.setting_storage_clearing_message)))
                            .compose(viewModel.lifecycleTransformer.bindToLifecycle())
                            .lift(new Loggable())
                            .subscribe();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_setting_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, root);
    }
}
