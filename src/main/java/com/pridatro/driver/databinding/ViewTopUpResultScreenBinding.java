/*
 * Binds the top-up result screen to a TopUpResultViewModel: four ObservableField strings fill
 * texts[0..3] by index, and the success flag picks the title string for texts[4]. Each field is
 * registered under its index, 0 to 4, matching the 5 passed to the superclass. A field change sets
 * bit 0x1, the same as setting a new view model, and executeBindings then rewrites every text
 * rather than only the changed one. The wallet button's listener is attached once in the
 * constructor and reads the current view model when tapped.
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

import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultViewModel;
import com.ezypzy.mts.R;

/**
 * Binding of layout/view_top_up_result_screen. Variables: viewModel (46): the amount, the balance it came
 * from, the currency and the date go to bindings[1..4], bindings[5] shows success or failure;
 * bindings[6] goes back to the credit wallet.
 */
public class ViewTopUpResultScreenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView[] texts = new TextView[5];
    @NonNull
    public final View walletButton;
    @Nullable
    private TopUpResultViewModel mViewModel;
    private long mDirtyFlags = -1L;

    private ViewTopUpResultScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // texts[i] is bindings[i + 1] because bindings[0] is the root FrameLayout; this order must
        // match the field order in executeBindings.
        for (int i = 0; i < texts.length; i++) {
            this.texts[i] = (TextView) bindings[i + 1];
            this.texts[i].setTag(null);
        }
        this.walletButton = (View) bindings[6];
        this.walletButton.setTag(null);
        // Reading mViewModel at click time lets the listener outlive view model changes; with none
        // set, the tap does nothing.
        this.walletButton.setOnClickListener(v -> {
            TopUpResultViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.navigateToCreditWallet();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and 0x1 a view model or field change; executeBindings
            // treats both alike.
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
        // A value of another type throws ClassCastException before any bit is set.
        this.mViewModel = (TopUpResultViewModel) viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local id maps to the same bit, so the update never depends on which field changed.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since each pass rebinds all texts.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TopUpResultViewModel viewModel = mViewModel;
        if (viewModel != null) {
            ObservableField[] fields = {viewModel.amount, viewModel.balanceFrom, viewModel.currencyCode, viewModel.date};
            for (int i = 0; i < fields.length; i++) {
                // Registration index i equals the field's position, so fields[0] uses local id 0
                // and fills texts[0].
                updateRegistration(i, fields[i]);
                TextViewBindingAdapter.setText(this.texts[i], (String) fields[i].get());
            }
            // success takes the next id, 4, and is read again on each pass: true shows
            // payment_success_title, false shows wallet_cash_out_request_failed.
            updateRegistration(fields.length, viewModel.success);
            TextViewBindingAdapter.setText(this.texts[4], getRoot().getContext().getString(viewModel.success.get()
                    ? R.string.payment_success_title : R.string.wallet_cash_out_request_failed));
        }
    }

    @NonNull
    public static ViewTopUpResultScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_top_up_result_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTopUpResultScreenBinding(bindingComponent, view);
    }
}
