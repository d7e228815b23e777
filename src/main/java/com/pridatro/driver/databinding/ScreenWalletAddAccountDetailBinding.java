/*
 * Fills a wallet account-detail form from two variables. The wallet supplies the title, and the
 * view model drives the bank icon, two counter texts and the submit button's enabled state through
 * five observable fields. executeBindings re-registers all five fields on every pass and redraws
 * every view without reading which dirty bits are set, so the bits only decide whether a pass is
 * pending. onFieldChange schedules a pass for any change reported with field id 0 from any
 * registered slot.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountDetailViewModel;
import com.pridatro.driver.internal.message.typed.event.WalletListEvent$Wallet;

/**
 * Binding of layout/screen_wallet_add_account_detail. Variables: viewModel (46), wallet (47): the
 * wallet's name titles the form, its icon (the view model's walletName, with its placeholder) goes
 * to the bank icon, the two counters under their fields and submit is enabled while the view
 * model's rule passes.
 */
public class ScreenWalletAddAccountDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView bankIcon;
    @NonNull
    public final TextView accountNameCounter;
    @NonNull
    public final TextView accountNumberCounter;
    @NonNull
    public final View submitButton;
    @Nullable
    private WalletAddAccountDetailViewModel mViewModel;
    @Nullable
    private WalletListEvent$Wallet mWallet;
    /**
     * Any nonzero value means a pass is pending. setVariable, setViewModel and onFieldChange all
     * use 0x1, and invalidateAll uses 0x2.
     */
    private long mDirtyFlags = -1L;

    private ScreenWalletAddAccountDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five observable listener slots, 0 to 4, which executeBindings fills in the
        // order given in the onFieldChange comment.
        super(bindingComponent, root, 5);
        // Six slots in view order: the root, then the title, icon, name counter, number counter
        // and submit button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.bankIcon = (ImageView) bindings[2];
        this.bankIcon.setTag(null);
        this.accountNameCounter = (TextView) bindings[3];
        this.accountNameCounter.setTag(null);
        this.accountNumberCounter = (TextView) bindings[4];
        this.accountNumberCounter.setTag(null);
        this.submitButton = (View) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces whatever bits were set. That is harmless here because the pass redraws
            // everything anyway.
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
        if (46 == variableId) {
            // Routed through setViewModel so both entry points cast and flag the same way.
            setViewModel(variable);
            return true;
        }
        if (47 == variableId) {
            // The wallet is stored without any check beyond the cast, which throws
            // ClassCastException for any other type.
            this.mWallet = (WalletListEvent$Wallet) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(47);
            super.requestRebind();
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        // Null is accepted. Another type throws ClassCastException before the flags are touched.
        this.mViewModel = (WalletAddAccountDetailViewModel) viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 walletName, 1 bankIconPlaceholder, 2 accountNameCounter, 3 accountNumberCounter, 4 submitEnabled
        if (fieldId != 0) {
            // A change with any other field id is ignored and schedules nothing.
            return false;
        }
        synchronized (this) {
            // Every slot sets the same bit, because the pass redraws all the views whichever field
            // changed.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since nothing below depends on which bits
            // were set.
            mDirtyFlags = 0;
        }
        WalletAddAccountDetailViewModel viewModel = mViewModel;
        WalletListEvent$Wallet wallet = mWallet;
        // A null wallet clears the title, even when a view model is set.
        DataBindingUtils.setText(this.titleText, wallet != null ? wallet.getName() : null);
        // Without a view model, the icon, counters and button keep their last state, and slots 0
        // to 4 keep their old registrations.
        if (viewModel != null) {
            // Registering on every pass keeps each slot's listener pointed at the current view
            // model's fields, so a swapped view model takes over at once.
            updateRegistration(0, viewModel.walletName);
            updateRegistration(1, viewModel.bankIconPlaceholder);
            updateRegistration(2, viewModel.accountNameCounter);
            updateRegistration(3, viewModel.accountNumberCounter);
            updateRegistration(4, viewModel.submitEnabled);
            // The fields' values are read at bind time, so a later change shows only after
            // onFieldChange schedules another pass.
            DataBindingUtils.loadImage(this.bankIcon, viewModel.imageDownloader, viewModel.walletName.get(), viewModel.bankIconPlaceholder.get());
            DataBindingUtils.setText(this.accountNameCounter, viewModel.accountNameCounter.get());
            DataBindingUtils.setText(this.accountNumberCounter, viewModel.accountNumberCounter.get());
            // The button's enabled state follows submitEnabled directly, with no other condition
            // added here.
            this.submitButton.setEnabled(viewModel.submitEnabled.get());
        }
    }

    @NonNull
    public static ScreenWalletAddAccountDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/screen_wallet_add_account_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreenWalletAddAccountDetailBinding(bindingComponent, view);
    }
}
