/*
 * Shows the outcome of a cash-out request and offers retry and wallet actions. executeBindings
 * registers eight observables of the view model and copies five text fields into TextViews. It
 * then picks a success string or the error message for the sixth text and shows or hides the retry
 * button. A change to the view model or to any registered observable sets a dirty bit and
 * schedules another full pass, and both click handlers read mViewModel at tap time.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultViewModel;

/**
 * Binding of layout/view_cash_tx_result_v3. Variables: viewModel (46): the amount, account,
 * account name, bank and date go to the texts bindings[1..5], bindings[6] shows "request sent" on
 * success or the error message; bindings[7] retries (shown while canRetry), bindings[8] goes to
 * the wallet.
 */
public class ViewCashTxResultV3Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * texts[0..5] are binding indices 1 to 6, and the two buttons follow at 7 and 8.
     */
    @NonNull
    private final TextView[] texts = new TextView[6];
    @NonNull
    public final View retryButton;
    @NonNull
    public final View walletButton;
    @Nullable
    private CashTransactionResultViewModel mViewModel;
    private long mDirtyFlags = -1L;

    private ViewCashTxResultV3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight local slots: the six ObservableFields at 0 to 5, isSuccess at 6 and canRetry at 7.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < texts.length; i++) {
            this.texts[i] = (TextView) bindings[i + 1];
            this.texts[i].setTag(null);
        }
        this.retryButton = (View) bindings[7];
        this.retryButton.setTag(null);
        // A retry tap calls requestCashOut on the view model current at tap time, or does nothing
        // when there is none.
        this.retryButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.requestCashOut();
            }
        });
        this.walletButton = (View) bindings[8];
        this.walletButton.setTag(null);
        // Like retry, the wallet handler is installed once and reads mViewModel only when tapped.
        this.walletButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.goToWallet();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = (CashTransactionResultViewModel) viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed change, whichever slot it comes from, sets bit 0x1 and returns true, so a
        // rebind always follows.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CashTransactionResultViewModel viewModel = mViewModel;
        if (viewModel != null) {
            ObservableField[] fields = {viewModel.transactionReference, viewModel.amountLabel, viewModel.accountName,
                    viewModel.bankName, viewModel.dateText, viewModel.errorMessage};
            for (int i = 0; i < fields.length; i++) {
                // errorMessage is registered at slot 5 here even though the copy loop below stops
                // before it, so changes to the message still trigger a pass that refreshes
                // texts[5].
                updateRegistration(i, fields[i]);
            }
            updateRegistration(6, viewModel.isSuccess);
            updateRegistration(7, viewModel.canRetry);
            // Only the first five fields are copied directly: transactionReference through
            // dateText go into texts[0] to texts[4].
            for (int i = 0; i < 5; i++) {
                TextViewBindingAdapter.setText(this.texts[i], (String) fields[i].get());
            }
            // The success string is loaded from the root view's context. On failure the
            // errorMessage value is shown exactly as stored.
            TextViewBindingAdapter.setText(this.texts[5], viewModel.isSuccess.get()
                    ? getRoot().getContext().getString(R.string.wallet_cash_out_request_sent) : viewModel.errorMessage.get());
            // GONE rather than INVISIBLE, so a hidden retry button takes no layout space.
            this.retryButton.setVisibility(viewModel.canRetry.get() ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ViewCashTxResultV3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails this check, and the exception message then shows "null".
        if (!"layout/view_cash_tx_result_v3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCashTxResultV3Binding(bindingComponent, view);
    }
}
