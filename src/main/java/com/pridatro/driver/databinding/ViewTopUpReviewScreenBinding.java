/*
 * Binds the top-up review screen to a TopUpReviewViewModel and carries out its confirm action.
 * executeBindings registers amount, sourceBalance, targetBalance and currencyCode under local ids
 * 0 to 3 and copies each into texts[0..3]; any field change sets bit 0x1 and rebinds all four. The
 * confirm button sends the top-up request through the view model's socket sender and shows a
 * progress dialog while it waits. On the main thread it then opens the result screen with the
 * outcome, amount and source balance and finishes this screen.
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

import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewViewModel;
import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewViewModel$2;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Binding of layout/view_top_up_review_screen. Variables: viewModel (46): the amount, the balances it
 * goes from and to and the currency go to bindings[1..4]; bindings[5] confirms: the top-up from
 * the cash wallet is sent (236) and its result screen opened.
 */
public class ViewTopUpReviewScreenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView[] texts = new TextView[4];
    @NonNull
    public final View confirmButton;
    @Nullable
    private TopUpReviewViewModel mViewModel;
    private long mDirtyFlags = -1L;

    private ViewTopUpReviewScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // texts[i] is bindings[i + 1]; bindings[0] is the root and bindings[5] the confirm button.
        for (int i = 0; i < texts.length; i++) {
            this.texts[i] = (TextView) bindings[i + 1];
            this.texts[i].setTag(null);
        }
        this.confirmButton = (View) bindings[5];
        this.confirmButton.setTag(null);
        this.confirmButton.setOnClickListener(v -> {
            // The view model is read at tap time; with none bound, the tap does nothing.
            TopUpReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.vibrateUtils.vibrateShortIfEnabled();
                viewModel.analyticsManager.logStateEvent("GRABPAY_CREDIT_TOP_UP_REVIEW", "CONFIRM");
                // Any earlier subscription is released through RxUtils before the new request
                // replaces viewModel.subscription.
                RxUtils.unsubscribeAll(viewModel.subscription);
                // The amount text is parsed with the view model's currency formatter and sent as a
                // plain string with the formatter's currency code. onErrorReturn turns any failure
                // into false, so the subscriber receives an outcome either way. The progress
                // dialog covers the request, and the lifecycle transformer ties the stream to the
                // screen's lifecycle.
                viewModel.subscription = viewModel.socketSender.topupViaWallet(
                        viewModel.currencyFormatter.parseAmount(viewModel.amount.get()).toPlainString(),
                        viewModel.currencyFormatter.getCurrency().getCurrencyCode()).getTimedResult()
                        .map(new TopUpReviewViewModel$2(viewModel)).onErrorReturn(e -> false)
                        .compose(viewModel.progressDialog.withProgress(viewModel.screen.getString(R.string.loading_message)))
                        .compose(viewModel.lifecycleTransformer.bindToLifecycle()).lift(new Loggable())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new LazySafeAction1<Object>() {
                            // Runs on the main thread because of observeOn. The amount and source
                            // balance are read here, after the request, and passed with the
                            // outcome to the result screen; finish then removes the review screen,
                            // leaving the result screen on top.
                            @Override
                            public final void safeCall(Object success) throws Exception {
                                viewModel.screen.startActivity(TopUpResultScreen.createIntent(viewModel.screen,
                                        (Boolean) success, viewModel.amount.get(), viewModel.sourceBalance.get()));
                                viewModel.screen.finish();
                            }
                        });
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
        this.mViewModel = (TopUpReviewViewModel) viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local id maps to the same bit, so any field change rebinds all four texts.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since each pass rebinds everything.
            mDirtyFlags = 0;
        }
        TopUpReviewViewModel viewModel = mViewModel;
        if (viewModel != null) {
            ObservableField[] fields = {viewModel.amount, viewModel.sourceBalance, viewModel.targetBalance, viewModel.currencyCode};
            for (int i = 0; i < fields.length; i++) {
                // Registration index i equals the field's position, so fields[0], the amount, uses
                // local id 0 and fills texts[0].
                updateRegistration(i, fields[i]);
                TextViewBindingAdapter.setText(this.texts[i], (String) fields[i].get());
            }
        }
    }

    @NonNull
    public static ViewTopUpReviewScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_top_up_review_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTopUpReviewScreenBinding(bindingComponent, view);
    }
}
