/*
 * Binds a cash-out account-choice screen's views to a settings event, a view model and four plain
 * values, and sends the clicks of four views back to the view model. Each setter and each observed
 * observable ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. The
 * view model's three observables sit in registration slots 0 to 2, and their change callbacks
 * arrive through onFieldChange. Instances come only from bind, which first checks the root view's
 * tag.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnClickListener.Listener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountViewModel;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.internal.message.typed.event.CashSettingsEvent;
import com.pridatro.driver.utils.ImageDownloader;

/**
 * Implements Listener so each OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ScreenCashOutChooseAccountBinding extends ViewDataBinding implements Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CustomTextView addAccountButton;
    @Nullable
    private CashSettingsEvent cashSettings;
    @Nullable
    private CashOutChooseAccountViewModel viewModel;
    @Nullable
    private boolean isVisible;
    @Nullable
    private boolean isEnabled;
    @Nullable
    private String title;
    @Nullable
    private int accountType;
    /**
     * Bit layout: 0x1 hasOptions, 0x2 iconRes, 0x4 subtitle (observable changes), 0x8
     * cashSettings, 0x10 viewModel, 0x20 isVisible, 0x40 isEnabled, 0x80 title, 0x100 accountType,
     * and 0x200 full invalidation. Starts at -1, so every bit is set until the constructor's
     * invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout optionLayout;
    @NonNull
    public final CustomTextView primaryText;
    @NonNull
    public final CustomTextView secondaryText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final FrameLayout filterLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    private final FrameLayout containerLayout;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final View separatorView;
    @NonNull
    public final ImageView radioIcon;
    /**
     * The four listeners are created once in the constructor and attached to views only during a
     * pass that has bit 0x200 set.
     */
    @Nullable
    private final View.OnClickListener closeClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener filterClickListener;
    @Nullable
    private final View.OnClickListener addClickListener;

    private ScreenCashOutChooseAccountBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable registration slots, matching the slot ids 0, 1 and 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the layout's 13 bound views into an array indexed by their position; every cast
        // below depends on those positions matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addAccountButton = ((CustomTextView) bindings[12]);
        this.addAccountButton.setTag(null);
        this.optionLayout = ((FrameLayout) bindings[2]);
        this.optionLayout.setTag(null);
        this.primaryText = ((CustomTextView) bindings[4]);
        this.primaryText.setTag(null);
        this.secondaryText = ((CustomTextView) bindings[5]);
        this.secondaryText.setTag(null);
        this.arrowIcon = ((ImageView) bindings[10]);
        this.arrowIcon.setTag(null);
        this.filterLayout = ((FrameLayout) bindings[8]);
        this.filterLayout.setTag(null);
        this.dividerView = ((View) bindings[11]);
        this.dividerView.setTag(null);
        this.subtitleText = ((CustomTextView) bindings[9]);
        this.subtitleText.setTag(null);
        this.closeIcon = ((ImageView) bindings[1]);
        this.closeIcon.setTag(null);
        this.containerLayout = ((FrameLayout) bindings[0]);
        this.containerLayout.setTag(null);
        this.avatarImage = ((ImageView) bindings[3]);
        this.avatarImage.setTag(null);
        this.separatorView = ((View) bindings[7]);
        this.separatorView.setTag(null);
        this.radioIcon = ((ImageView) bindings[6]);
        this.radioIcon.setTag(null);
        // Associates this binding with root, so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        closeClickListener = new OnClickListener(this, 1);
        addClickListener = new OnClickListener(this, 4);
        backClickListener = new OnClickListener(this, 2);
        filterClickListener = new OnClickListener(this, 3);
        // Marks bit 0x200, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough because 0x200 is part of every mask tested in
            // executeBindings, so every view group refreshes whatever other bits were pending.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter or
            // observable change until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variableId leaves every field untouched and returns false, so the caller
        // learns this layout has no such variable.
        boolean variableSet = true;
        if (32 == variableId) {
            this.cashSettings = (CashSettingsEvent) variable;
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        } else if (46 == variableId) {
            this.viewModel = (CashOutChooseAccountViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        } else if (6 == variableId) {
            // The Boolean and Integer casts unbox, so ids 6, 45 and 23 need a non-null value of
            // that type; a null throws NullPointerException before any flag is set.
            this.isVisible = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (45 == variableId) {
            this.isEnabled = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            notifyPropertyChanged(45);
            super.requestRebind();
        } else if (25 == variableId) {
            this.title = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        } else if (23 == variableId) {
            // Example: setVariable(23, 8) stores 8, sets bit 0x100 and requests a rebind; the next
            // pass enters the 0x300 blocks, shows arrowIcon and hides radioIcon.
            this.accountType = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is hasOptions, 1 iconRes, 2 subtitle; any other
        // slot returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return markDirtyBit1(fieldId);
            case 1 :
                return markDirtyBit2(fieldId);
            case 2 :
                return markDirtyBit4(fieldId);
        }
        return false;
    }

    private boolean markDirtyBit1(int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during this pass sets
        // fresh bits that survive to the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Copies the fields into locals, so one pass works on one consistent set of values even if
        // setters change the fields meanwhile.
        final CashSettingsEvent cashSettings = this.cashSettings;
        String cashSettingsAccountName = null;
        RxObservableInt viewModelIconRes = null;
        final CashOutChooseAccountViewModel viewModel = this.viewModel;
        RxObservableBoolean cashSettingsAccountNameNonEmptyViewModelHasOptions = null;
        final boolean visible = this.isVisible;
        RxObservableString viewModelSubtitle = null;
        ImageDownloader viewModelImageDownloader = null;
        int viewModelIconResGet = 0;
        final boolean enabled = this.isEnabled;
        final String title = this.title;
        String cashSettingsBankName = null;
        String viewModelSubtitleGet = null;
        String cashSettingsAccountNumber = null;
        final int accountType = this.accountType;
        boolean accountTypeAccountType8 = false;
        boolean accountTypeAccountType2 = false;
        boolean cashSettingsAccountNameNonEmpty = false;
        boolean viewModelHasOptionsGet = false;

        // Mask 0x208 is a new cashSettings or a full invalidation. With cashSettings null the
        // three strings stay null, and the account name is tested for emptiness as null.
        if ((dirtyFlags & 0x208L) != 0) {


            if (cashSettings != null) {
                // read cashSettings.accountName
                cashSettingsAccountName = cashSettings.getAccountName();
                // read cashSettings.bankName
                cashSettingsBankName = cashSettings.getBankName();
                // read cashSettings.accountNumber
                cashSettingsAccountNumber = cashSettings.getAccountNumber();
            }


            // read !StringUtils.isEmpty(cashSettings.accountName)
            cashSettingsAccountNameNonEmpty = !StringUtils.isEmpty((CharSequence) cashSettingsAccountName);
        }
        // 0x217 is the union of the two inner masks, so the view model is read only when it, one
        // of its observables, or everything changed.
        if ((dirtyFlags & 0x217L) != 0) {


            if (((dirtyFlags & 0x216L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.imageDownloader
                    viewModelImageDownloader = viewModel.imageDownloader;
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.iconRes;
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }

                // Points slots 1 and 2 at the current observables, null included when viewModel is
                // null, so later changes to them reach onFieldChange under those slot ids. With no
                // view model the icon stays 0 and the subtitle null.
                updateRegistration(1, viewModelIconRes);
                updateRegistration(2, viewModelSubtitle);


                if (viewModelIconRes != null) {
                    // read viewModel.iconRes.get()
                    viewModelIconResGet = viewModelIconRes.get();
                }
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // Mask 0x211 is a new viewModel, a hasOptions change or a full invalidation;
            // addAccountButton receives false when the view model or hasOptions is null.
            if (((dirtyFlags & 0x211L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.hasOptions
                    cashSettingsAccountNameNonEmptyViewModelHasOptions = viewModel.hasOptions;
                }

                updateRegistration(0, cashSettingsAccountNameNonEmptyViewModelHasOptions);


                if (cashSettingsAccountNameNonEmptyViewModelHasOptions != null) {
                    // read viewModel.hasOptions.get()
                    viewModelHasOptionsGet = cashSettingsAccountNameNonEmptyViewModelHasOptions.get();
                }
            }
        }
        // Example: accountType 5 gives false to both tests, so neither arrowIcon nor radioIcon
        // receives true.
        if ((dirtyFlags & 0x300L) != 0) {


            // read accountType == 8
            accountTypeAccountType8 = ((accountType) == (8));
            // read accountType == 2
            accountTypeAccountType2 = ((accountType) == (2));
        }
        // Listeners are set only on a full-invalidation pass because they never change after
        // construction.
        if ((dirtyFlags & 0x200L) != 0) {

            this.addAccountButton.setOnClickListener(addClickListener);
            this.optionLayout.setOnClickListener(backClickListener);
            this.filterLayout.setOnClickListener(filterClickListener);
            this.closeIcon.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            DataBindingUtils.setVisible(this.addAccountButton, viewModelHasOptionsGet);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            DataBindingUtils.setVisible(this.optionLayout, visible);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // primaryText gets the bank name and secondaryText the account number, while
            // separatorView's visibility follows the account name rather than either text.
            TextViewBindingAdapter.setText(this.primaryText, cashSettingsBankName);
            TextViewBindingAdapter.setText(this.secondaryText, cashSettingsAccountNumber);
            DataBindingUtils.setVisible(this.separatorView, cashSettingsAccountNameNonEmpty);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            DataBindingUtils.setVisible(this.arrowIcon, accountTypeAccountType8);
            DataBindingUtils.setVisible(this.radioIcon, accountTypeAccountType2);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // isEnabled drives both filterLayout and dividerView, so the two always get the same
            // visibility value.
            DataBindingUtils.setVisible(this.filterLayout, enabled);
            DataBindingUtils.setVisible(this.dividerView, enabled);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        // Passes the subtitle string and the icon resource together, so a change to either one
        // reloads the image with both current values.
        if ((dirtyFlags & 0x216L) != 0) {

            DataBindingUtils.loadImage(this.avatarImage, viewModelImageDownloader, viewModelSubtitleGet, viewModelIconResGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads viewModel once into a local and does nothing when it is null, so clicks
        // before setVariable(46, ...) are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                final CashOutChooseAccountViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;

                if(viewModelJavaLangObjectNull) {
                    // The close icon vibrates through vibrateUtils and then finishes the view
                    // model's activity.
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    viewModel.activity.finish();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                final CashOutChooseAccountViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;

                if(viewModelJavaLangObjectNull) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // Opens WalletAddAccountListScreen built from the view model's options; 40 is
                    // the request code the activity's result callback receives for this launch.
                    viewModel.activity.startActivityForResult(
                            WalletAddAccountListScreen.createIntent(viewModel.activity, viewModel.options), 40);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                final CashOutChooseAccountViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;

                if(viewModelJavaLangObjectNull) {
                    // optionLayout's click selects payment method 2, the same accountType value
                    // that shows radioIcon.
                    viewModel.selectPaymentMethod(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                final CashOutChooseAccountViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;

                if(viewModelJavaLangObjectNull) {
                    // filterLayout's click selects payment method 8, the same accountType value
                    // that shows arrowIcon.
                    viewModel.selectPaymentMethod(8);
                }
                break;
            }
        }
    }

    @NonNull
    public static ScreenCashOutChooseAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, null included, throws
        // RuntimeException before a binding is created.
        if (!"layout/screen_cash_out_choose_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreenCashOutChooseAccountBinding(bindingComponent, view);
    }
}
