/*
 * Binds a credit wallet screen to a CreditWalletViewModelV2. It looks up six views, puts the view
 * model's balance text into the balance card, shows or hides the top-up-from-account row from an
 * observable flag, and turns taps into view model actions. Pending work is kept as a bit mask
 * guarded by the binding's own lock. Observers and setVariable set bits and request a rebind, and
 * executeBindings takes and clears the mask and refreshes only the views whose bits are set. The
 * four click listeners share one callback and are told apart by the source id each was built with.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.type.TopUpTypePinV2Fragment;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletViewModelV2;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpAccountAction;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletBalanceCard;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Dirty bits are 0x1 when the balance observable changed, 0x2 when the visible observable changed,
 * 0x4 when the view model was replaced and 0x8 for everything, set by invalidateAll. Click source
 * ids are 1 for the back icon, 2 for top up from account, 3 for top up by PIN and 4 for history.
 */
public class ScreenCreditWalletV2Binding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final WalletBalanceCard walletBalanceCard;
    @NonNull
    public final ImageView creditIcon;
    @NonNull
    public final CustomTextView topUpAccountText;
    @NonNull
    public final CustomTextView topUpText;
    @NonNull
    public final CustomTextView historyText;

    @NonNull
    private final FrameLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener historyClickListener;
    @Nullable
    private final android.view.View.OnClickListener topUpAccountClickListener;
    @Nullable
    private final android.view.View.OnClickListener topUpClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    @Nullable
    private CreditWalletViewModelV2 viewModel;

    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private ScreenCreditWalletV2Binding(@NonNull DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // The 2 is the number of observable fields this binding watches, matching registration
        // slots 0 (balance) and 1 (visible) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the root hierarchy into a six-slot array, and the slot indices read
        // below must match the layout's tagged views or the casts pick the wrong view or throw.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.walletBalanceCard = (WalletBalanceCard) bindings[2];
        this.walletBalanceCard.setTag(null);
        this.creditIcon = (ImageView) bindings[1];
        this.creditIcon.setTag(null);
        this.topUpAccountText = (CustomTextView) bindings[3];
        this.topUpAccountText.setTag(null);
        this.topUpText = (CustomTextView) bindings[4];
        this.topUpText.setTag(null);
        this.historyText = (CustomTextView) bindings[5];
        this.historyText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the child views, and the root is tagged with this binding so it can
        // be looked up from the root view later.
        setRootTag(root);
        // listeners
        historyClickListener = new OnClickListener(this, 4);
        topUpAccountClickListener = new OnClickListener(this, 2);
        topUpClickListener = new OnClickListener(this, 3);
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x8 passes every mask in
            // executeBindings (0xf, 0xd, 0xe and 0x8), so narrower pending bits are covered. It
            // also replaces the initial -1 when the constructor calls this.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a lone 0x1 or 0x2 from an observable change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 46 is the view model variable id
        if (46 == variableId) {
            // The cast throws ClassCastException if another type is passed under id 46, while null
            // is accepted and clears the view model. Example: a new view model leaves the flags at
            // 0x4, which passes both 0xd and 0xe, so balance and row visibility are refreshed, but
            // the 0x8-only work (icon, title, listeners) is not repeated.
            this.viewModel = (CreditWalletViewModelV2) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        } else {
            // Returning false tells the caller this binding has no variable with that id.
            handled = false;
        }
        return handled;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the balance string and 1 for
        // the visible flag. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBalance(fieldId);
            case 1 :
                return onChangeVisible(fieldId);
        }
        return false;
    }

    private boolean onChangeBalance(int fieldId) {
        // Only a change notified with field id 0 marks the balance dirty. Any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Mirrors onChangeBalance for slot 1, setting bit 0x2 under the same rule.
     */
    private boolean onChangeVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String balanceJavaLangStringGet = null;
        RxObservableString balance = null;
        boolean viewModelVisibleGet = false;
        RxObservableBoolean viewModelVisible = null;
        // With no view model the card gets a null balance and the top-up-from-account row is hidden, because
        // the visible value stays false.
        CreditWalletViewModelV2 viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the balance is re-read when it changes, when the view model
            // is swapped, or on a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        balance = viewModel.balanceText;
                    }
                    // This runs even when balance is null, so the observer moves to the current
                    // view model's field and stops listening to a previous one.
                    updateRegistration(0, balance);


                if (balance != null) {
                    // read viewModel.balance.get()
                    balanceJavaLangStringGet = balance.get();
                }
            }
            // 0xe is 0x2|0x4|0x8, so a change to the balance alone (0x1) leaves the top-up-from-account row's
            // visibility untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.showBalance;
                    }
                    // Slot 1 is re-pointed the same way, so flips of an old view model's flag no
                    // longer reach this binding.
                    updateRegistration(1, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
            }
        }
        // The card setter is called with null when there is no view model or no balance
        // observable.
        if ((dirtyFlags & 0xdL) != 0) {
            this.walletBalanceCard.setCardBalance(balanceJavaLangStringGet);
        }
        // The icon, title, drawables and listeners depend on no view model data, so they are
        // applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.walletBalanceCard.setCardIcon(R.drawable.ic_wallet_credit_balance);
            this.walletBalanceCard.setCardTitle(R.string.wallet_credit_balance);
            // Taps reach _internalCallbackOnClick with the source id passed to each listener in
            // the constructor, 1 for this icon.
            this.creditIcon.setOnClickListener(backClickListener);
            this.topUpAccountText.setOnClickListener(topUpAccountClickListener);
            DataBindingUtils.setDrawableEnd(this.topUpAccountText, getDrawableFromResource(this.topUpAccountText, R.drawable.ic_arrow_more));
            this.topUpText.setOnClickListener(topUpClickListener);
            DataBindingUtils.setDrawableEnd(this.topUpText, getDrawableFromResource(this.topUpText, R.drawable.ic_arrow_more));
            this.historyText.setOnClickListener(historyClickListener);
            DataBindingUtils.setDrawableEnd(this.historyText, getDrawableFromResource(this.historyText, R.drawable.ic_arrow_more));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            DataBindingUtils.setVisible(this.topUpAccountText, viewModelVisibleGet);
        }
    }

    /**
     * Each branch reads the view model once into a local and does nothing when none is set, so
     * taps before setVariable are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CreditWalletViewModelV2 viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // top up from an account once signed in, dropping a check that is still running
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    RxUtils.unsubscribeAll(viewModel.balanceSubscription);
                    // checkAuth is called with true. Its result is tied to the screen lifecycle
                    // and delivered on the main thread, passing the Loggable operator, to
                    // TopUpAccountAction. The subscription is stored so the next tap can cancel
                    // it.
                    viewModel.balanceSubscription = viewModel.authCheckerDelegate.checkAuth(true)
                            .compose(viewModel.lifecycleTransformer.bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .lift(new Loggable())
                            .subscribe(new TopUpAccountAction(viewModel));
                }
                break;
            }
            case 3:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // open the top up by PIN dialog
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    viewModel.analyticsManager.logStateEvent("GRABPAY_CREDIT", "TOPUP_PIN");
                    // The dialog is shown with a null tag, so it cannot later be found by tag.
                    TopUpTypePinV2Fragment.newInstance().show(viewModel.screenActivity.getSupportFragmentManager(), null);
                }
                break;
            }
            case 1:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // close the screen
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    viewModel.screenActivity.finish();
                }
                break;
            }
            case 4:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // open the transaction history
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    viewModel.analyticsManager.logStateEvent("GRABPAY_CREDIT", "CREDIT_TRANSACTION_HISTORY");
                    viewModel.screenActivity.startActivity(new Intent(viewModel.screenActivity, TransactionHistoryScreen.class));
                }
                break;
            }
        }
    }

    @NonNull
    public static ScreenCreditWalletV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view not inflated from this layout is rejected here, before the constructor's
        // casts could fail on the wrong views.
        if (!"layout/screen_credit_wallet_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreenCreditWalletV2Binding(bindingComponent, view);
    }
}
