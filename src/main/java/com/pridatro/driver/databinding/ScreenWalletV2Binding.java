/*
 * Keeps the wallet screen's views in step with a WalletViewModelV2 and turns taps on them into
 * view-model actions. The constructor takes the views from the mapBindings array, creates four
 * click listeners and calls invalidateAll. setVariable stores the view model, and executeBindings
 * registers each observable field it reads in a numbered slot so that a later change reaches
 * onFieldChange. Every change path only sets a bit in mDirtyFlags under synchronized(this) and
 * requests a rebind. executeBindings then takes and clears those bits and updates just the views
 * that depend on them, while taps reach _internalCallbackOnClick, which picks an action by source
 * id.
 */
package com.pridatro.driver.databinding;

import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletViewModelV2;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.BalanceFetchSelector;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.BalanceStateOkFunc;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.CashWalletOpenAction;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.rx.operators.Loggable;

/**
 * Implementing OnClickListener.Listener lets the four listener objects call back into
 * _internalCallbackOnClick, each passing its own source id.
 */
public class ScreenWalletV2Binding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wallet_cash_icon, 13);
        sViewsWithIds.put(R.id.wallet_cash_title, 14);
        sViewsWithIds.put(R.id.wallet_cash_arrow, 15);
        sViewsWithIds.put(R.id.wallet_cash_divider, 16);
        sViewsWithIds.put(R.id.toolbar_shadow, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout cashContainer;
    @NonNull
    public final android.widget.ImageView toolbarShadow;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView balanceText;
    @NonNull
    public final android.widget.ImageView cashArrow;
    @NonNull
    public final android.widget.RelativeLayout cashRow;
    @NonNull
    public final android.view.View cashDivider;
    @NonNull
    public final android.widget.ImageView cashIcon;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView cashTitle;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView amountText;
    @NonNull
    public final android.widget.ImageView chevronIcon;
    @NonNull
    public final android.widget.RelativeLayout creditRow;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView topIcon;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView subtitleText;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.GenericErrorView errorView;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView refreshButton;
    // variables
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletViewModelV2 mViewModel;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cashRowListener;
    @Nullable
    private final android.view.View.OnClickListener backListener;
    @Nullable
    private final android.view.View.OnClickListener refreshListener;
    @Nullable
    private final android.view.View.OnClickListener creditListener;

    private ScreenWalletV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, 0 to 4, that executeBindings passes to
        // updateRegistration and onFieldChange switches on.
        super(bindingComponent, root, 5);
        // The array size of 18 must cover the highest index used, 17. Each cast below relies on
        // the layout putting a view of that type at that index, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag on each bound view drops the marker that mapBindings used to find it,
        // so the view's tag is free again. The five id-mapped views are left alone.
        this.rootFrame.setTag(null);
        this.cashContainer = (android.widget.LinearLayout) bindings[3];
        this.cashContainer.setTag(null);
        this.toolbarShadow = (android.widget.ImageView) bindings[17];
        this.balanceText = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[11];
        this.balanceText.setTag(null);
        this.cashArrow = (android.widget.ImageView) bindings[15];
        this.cashRow = (android.widget.RelativeLayout) bindings[10];
        this.cashRow.setTag(null);
        this.cashDivider = (android.view.View) bindings[16];
        this.cashIcon = (android.widget.ImageView) bindings[13];
        this.cashTitle = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[14];
        this.amountText = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[7];
        this.amountText.setTag(null);
        this.chevronIcon = (android.widget.ImageView) bindings[8];
        this.chevronIcon.setTag(null);
        this.creditRow = (android.widget.RelativeLayout) bindings[4];
        this.creditRow.setTag(null);
        this.divider = (android.view.View) bindings[9];
        this.divider.setTag(null);
        this.topIcon = (android.widget.ImageView) bindings[5];
        this.topIcon.setTag(null);
        this.subtitleText = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[6];
        this.subtitleText.setTag(null);
        this.errorView = (com.pridatro.driver.app.ui.v5.views.GenericErrorView) bindings[12];
        this.errorView.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.refreshButton = (android.widget.ImageView) bindings[2];
        this.refreshButton.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root view
        // later.
        setRootTag(root);
        // listeners
        cashRowListener = new OnClickListener(this, 4);
        // These source ids are the values switched on in _internalCallbackOnClick: 1 is the back
        // button, 2 refresh, 3 the credit row and 4 the cash row. The cash-row listener, created
        // on the line above, carries 4.
        backListener = new OnClickListener(this, 1);
        refreshListener = new OnClickListener(this, 2);
        creditListener = new OnClickListener(this, 3);
        // Replaces the field's initial -1 with 0x40. The first pass therefore attaches the
        // listeners and binds every view while mViewModel is still null.
        invalidateAll();
    }

    @NonNull
    public static ScreenWalletV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other tag, including null, throws before a
        // binding is built.
        if (!"layout/screen_wallet_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreenWalletV2Binding(bindingComponent, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-refresh bit. Every mask in executeBindings includes it, so the next
            // pass re-reads all five fields and reattaches the listeners. Assigning rather than
            // OR-ing is enough because this bit alone selects everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is from a change until executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 is the binding variable id of the view model
        if (46 == variableId) {
            // The cast accepts null but throws ClassCastException for any object that is not a
            // WalletViewModelV2.
            this.mViewModel = (com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletViewModelV2) variable;
            synchronized(this) {
                // 0x20 is included in every data mask (0x61, 0x62, 0x64, 0x68, 0x70, 0x60). A new
                // view model therefore refreshes all fields and the error action listener, but
                // does not reattach the click listeners, which use 0x40 alone.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and the
        // method returns true when a rebind is needed. Each slot N sets bit 1 shifted left by N:
        // slot 0 (cashText) sets 0x1, 1 (balanceColor) 0x2, 2 (loading) 0x4, 3 (errorVisible) 0x8
        // and 4 (balanceText) 0x10. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCashTitle(fieldId);
            case 1 :
                return onChangeTextColor(fieldId);
            case 2 :
                return onChangeErrorVisible(fieldId);
            case 3 :
                return onChangeLoading(fieldId);
            case 4 :
                return onChangeSubtitle(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which data binding uses for "all properties changed", marks the field dirty.
     * Any other property id is ignored and returns false.
     */
    private boolean onChangeCashTitle(int CashTitle_) {
        if (CashTitle_ == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(int TextColor_) {
        if (TextColor_ == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs for slot 2, which executeBindings registers to viewModel.loading. Bit 0x4 therefore
     * reruns the 0x64 visibility block.
     */
    private boolean onChangeErrorVisible(int ErrorVisible_) {
        if (ErrorVisible_ == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs for slot 3, which executeBindings registers to viewModel.errorVisible. Bit 0x8
     * therefore reruns the 0x68 block for the cash container and error view.
     */
    private boolean onChangeLoading(int Loading_) {
        if (Loading_ == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs for slot 4, registered to viewModel.balanceText. Bit 0x10 reruns the 0x70 block that
     * sets the amount text.
     */
    private boolean onChangeSubtitle(int Subtitle_) {
        if (Subtitle_ == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.textColor.get()
        int viewModelBalanceTextColor = 0;
        // viewModel.cashTitle.get()
        java.lang.String viewModelCashTitleGet = null;
        // viewModel.balanceText
        com.pridatro.common.utils.rx.data.RxObservableString viewModelBalanceText = null;
        // viewModel.errorVisible
        com.pridatro.common.utils.rx.data.RxObservableBoolean viewModelErrorVisible = null;
        // viewModel.errorVisible.get()
        boolean viewModelErrorVisibleGet = false;
        // !viewModel.errorVisible.get()
        boolean viewModelErrorVisibleGet1 = false;
        // viewModel.balanceText.get()
        java.lang.String viewModelBalanceTextGet = null;
        // !viewModel.loading.get()
        boolean viewModelLoadingGet = false;
        // viewModel.loading
        com.pridatro.common.utils.rx.data.RxObservableBoolean viewModelLoading = null;
        // viewModel.textColor
        com.pridatro.common.utils.rx.data.RxObservableInt viewModelTextColor = null;
        // viewModel
        com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletViewModelV2 viewModel = mViewModel;
        // viewModel.cashTitle
        com.pridatro.common.utils.rx.data.RxObservableString viewModelCashTitle = null;

        // 0x7f covers every bit from 0x1 to 0x40. When none is set, all reads are skipped and the
        // locals keep their defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: cashText changes, so onFieldChange sets 0x1, and 0x1 & 0x61 is not zero.
            // Only this read and the text update further down run, while blocks with masks 0x62,
            // 0x64, 0x68 and 0x70 are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.cashTitle
                    viewModelCashTitle = viewModel != null ? viewModel.cashText : null;
                    // Moves slot 0's change listener to the current observable, or drops it when
                    // the view model or field is null. This keeps later changes of cashText
                    // arriving as onFieldChange(0).
                    updateRegistration(0, viewModelCashTitle);


                    if (viewModelCashTitle != null) {
                        // read viewModel.cashTitle.get()
                        viewModelCashTitleGet = viewModelCashTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.textColor
                    viewModelTextColor = viewModel != null ? viewModel.balanceColor : null;
                    updateRegistration(1, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelBalanceTextColor = viewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.loading : null;
                    updateRegistration(2, viewModelLoading);


                    // The value is negated, so true means "not loading" and shows the
                    // loading-dependent views.
                    if (viewModelLoading != null) {
                        // read !viewModel.loading.get()
                        viewModelLoadingGet = !viewModelLoading.get();
                    } else {
                        // With no view model or no loading field, the views count as not loading
                        // and stay visible.
                        viewModelLoadingGet = true;
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel != null ? viewModel.errorVisible : null;
                    updateRegistration(3, viewModelErrorVisible);


                    if (viewModelErrorVisible != null) {
                        // read viewModel.errorVisible.get()
                        viewModelErrorVisibleGet = viewModelErrorVisible.get();
                    }
                    // read !viewModel.errorVisible.get()
                    viewModelErrorVisibleGet1 = !viewModelErrorVisibleGet;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.balanceText
                    viewModelBalanceText = viewModel != null ? viewModel.balanceText : null;
                    updateRegistration(4, viewModelBalanceText);


                    if (viewModelBalanceText != null) {
                        // read viewModel.balanceText.get()
                        viewModelBalanceTextGet = viewModelBalanceText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The cash container and the error view are driven by opposite values. Example:
            // errorVisible true hides the container and passes true to setError.
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.cashContainer, viewModelErrorVisibleGet1);
            this.errorView.setError(viewModelErrorVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The balanceText view receives the cashText value read under mask 0x61, and null when
            // there is no view model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelCashTitleGet);
        }
        // The click listeners never change, so they are attached only on a full refresh (0x40),
        // not when the view model or a field changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cashRow.setOnClickListener(cashRowListener);
            this.creditRow.setOnClickListener(creditListener);
            this.backButton.setOnClickListener(backListener);
            this.refreshButton.setOnClickListener(refreshListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelBalanceTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Color 0, the default when balanceColor is absent, is passed to setTextColor
            // unchanged.
            this.amountText.setTextColor(viewModelBalanceTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // All six views share one flag. Example: loading true gives false here, and each view
            // goes through DataBindingUtils.setVisible with false.
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.amountText, viewModelLoadingGet);
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.chevronIcon, viewModelLoadingGet);
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.creditRow, viewModelLoadingGet);
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.divider, viewModelLoadingGet);
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.topIcon, viewModelLoadingGet);
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.subtitleText, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The view model itself is handed to the error view as its action listener. This runs
            // on a new view model (0x20) or a full refresh (0x40).
            this.errorView.setOnErrorActionClickListener(viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletViewModelV2 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case re-reads mViewModel and does nothing when it is null. Every case except the
        // cash row starts with a short vibration.
        switch(sourceId) {
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // drop the running request before starting a new one
                    RxUtils.unsubscribeAll(viewModel.visibilitySubscription);
                    // Chains the auth-state stream through BalanceFetchSelector via switchMap,
                    // keeps only items that BalanceStateOkFunc accepts, and moves delivery to the
                    // view model's UI scheduler. It is bound to the lifecycle transformer and
                    // wrapped with Loggable, then CashWalletOpenAction consumes each result. The
                    // subscription is kept in visibilitySubscription so the next tap can cancel
                    // it.
                    viewModel.visibilitySubscription = viewModel.authChecker.getAuthState().switchMap(new BalanceFetchSelector(viewModel)).filter(new BalanceStateOkFunc(viewModel)).observeOn(WalletViewModelV2.uiScheduler())
                            .compose(viewModel.lifecycleTransformer.bindToLifecycle()).lift(new Loggable()).subscribe(new CashWalletOpenAction(viewModel));
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // Back closes the hosting activity.
                    viewModel.activity.finish();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    viewModel.analytics.logStateEvent("GRABPAY_WALLET", "REFRESH");
                    // Refresh logs an analytics state event and then reloads the balance, passing
                    // true.
                    viewModel.loadBalance(true);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // Turns the stored balance string into a number with the currency formatter,
                    // so it can go into the analytics event as a numeric parameter.
                    double balance = viewModel.currencyFormatter.parseAmount(viewModel.prefs.getBalance().getValue()).doubleValue();
                    AnalyticsManager analyticsManager = viewModel.analytics;
                    AnalyticsParamBuilder builder = new AnalyticsParamBuilder();
                    builder.params.putNumber("CREDIT_WALLET_BALANCE", balance);
                    analyticsManager.logStateEventWithParams("GRABPAY_WALLET", "CREDIT_WALLET", builder.params);
                    // The credit row opens CreditWalletScreenV2 from the view model's activity,
                    // after the analytics event is sent.
                    viewModel.activity.startActivity(new Intent(viewModel.activity, CreditWalletScreenV2.class));
                }
                break;
            }
        }
    }
}
