/*
 * Shows a cash transaction for review and passes a confirm tap to the view model. The view model's
 * four ObservableFields fill four TextViews. Each field is registered, so any change to it marks
 * the binding dirty and schedules another full pass. The confirm handler reads mViewModel at tap
 * time, so it follows the current view model without waiting for a rebind.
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

import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewViewModel;

/**
 * Binding of layout/view_cash_transaction_review. Variables: viewModel (46): the amount, account,
 * account name and bank go to the texts bindings[1..4]; a click on bindings[5] confirms.
 */
public class ViewCashTransactionReviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * texts[i] is binding index i + 1, between the root at index 0 and the button at index 5.
     */
    @NonNull
    private final TextView[] texts = new TextView[4];
    @NonNull
    public final View confirmButton;
    @Nullable
    private CashTransactionReviewViewModel mViewModel;
    private long mDirtyFlags = -1L;

    private ViewCashTransactionReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four local field slots, one per ObservableField registered in executeBindings.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < texts.length; i++) {
            this.texts[i] = (TextView) bindings[i + 1];
            this.texts[i].setTag(null);
        }
        this.confirmButton = (View) bindings[5];
        this.confirmButton.setTag(null);
        // Set once here rather than in executeBindings. A tap while no view model is set does
        // nothing.
        this.confirmButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.confirm();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. 0x1 is shared by setViewModel and every observed field
            // change.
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
        this.mViewModel = (CashTransactionReviewViewModel) viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Every observed field sets the same bit, whatever localFieldId it comes from.
            // Returning true makes the base class request a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Which bit was set does not matter, because every pass rewrites all four texts.
            mDirtyFlags = 0;
        }
        CashTransactionReviewViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The order matches texts: transactionReference goes to texts[0], amountLabel to [1],
            // accountName to [2] and bankName to [3].
            ObservableField[] fields = {viewModel.transactionReference, viewModel.amountLabel, viewModel.accountName,
                    viewModel.bankName};
            for (int i = 0; i < fields.length; i++) {
                // Points slot i at this view model's field and drops the listener on whatever that
                // slot observed before, so switching view models stops updates from the old one.
                updateRegistration(i, fields[i]);
                // The value is cast to String, so a field holding any other type throws
                // ClassCastException.
                TextViewBindingAdapter.setText(this.texts[i], (String) fields[i].get());
            }
        }
    }

    @NonNull
    public static ViewCashTransactionReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_cash_transaction_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCashTransactionReviewBinding(bindingComponent, view);
    }
}
