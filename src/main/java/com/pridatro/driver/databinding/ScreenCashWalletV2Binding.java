/*
 * Binds the cash wallet screen layout to a CashWalletViewModelV2. The balance text goes into a
 * WalletBalanceCard, and a transfer flag decides whether the history entry is visible. Change
 * notices and setVariable set bits in dirtyFlags. executeBindings clears those bits under the lock
 * and updates only the views whose bits are set; the fixed icon, title, arrows and click listeners
 * are applied only on a full refresh. Four clicks go through a shared callback. Three of them
 * cancel the view model's settingsSubscription and store a new auth-check chain in it, so that
 * field holds one such chain at a time.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletViewModelV2;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletViewModelV2$10;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletViewModelV2$11;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletViewModelV2$7;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletViewModelV2$8;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletViewModelV2$9;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletBalanceCard;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.utils.rx.operators.Loggable;

/**
 * Implements the click Listener so that all four OnClickListener instances call back into
 * _internalCallbackOnClick with their own source id.
 */
public class ScreenCashWalletV2Binding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final WalletBalanceCard walletBalanceCard;
    @NonNull
    public final CustomTextView tvTopUp;
    @NonNull
    public final CustomTextView tvWithdraw;
    @NonNull
    public final CustomTextView tvHistory;
    @NonNull
    private final FrameLayout flRoot;
    @NonNull
    public final ImageView ivInfo;
    /**
     * Source ids: 1 info, 2 withdraw, 3 history, 4 top-up. The listeners are final and are
     * attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListenerInfo;
    @Nullable
    private final android.view.View.OnClickListener clickListenerTopUp;
    @Nullable
    private final android.view.View.OnClickListener clickListenerWithdraw;
    @Nullable
    private final android.view.View.OnClickListener clickListenerHistory;
    // variables
    @Nullable
    private CashWalletViewModelV2 mViewModel;
    // values
    private long dirtyFlags = -1;

    /**
     * Casts the six mapped views from their binding indices, clears their tags and builds the
     * listeners. The 2 given to super matches the two observable slots, and invalidateAll at the
     * end makes the first pass bind everything.
     */
    private ScreenCashWalletV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.walletBalanceCard = (WalletBalanceCard) bindings[2];
        this.walletBalanceCard.setTag(null);
        this.tvTopUp = (CustomTextView) bindings[5];
        this.tvTopUp.setTag(null);
        this.tvWithdraw = (CustomTextView) bindings[3];
        this.tvWithdraw.setTag(null);
        this.tvHistory = (CustomTextView) bindings[4];
        this.tvHistory.setTag(null);
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.ivInfo = (ImageView) bindings[1];
        this.ivInfo.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerInfo = new OnClickListener(this, 1);
        this.clickListenerTopUp = new OnClickListener(this, 4);
        this.clickListenerWithdraw = new OnClickListener(this, 2);
        this.clickListenerHistory = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, the full-refresh bit, and every mask in executeBindings includes it.
            // It replaces the starting value of -1.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            // viewModel
            this.mViewModel = (CashWalletViewModelV2) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBalanceText(fieldId);
            case 1:
                return onChangeViewModelCanTransfer(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBalanceText(int fieldId) {
        // Only field id 0, a whole-object change notice, sets a bit. Other ids are ignored and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanTransfer(int fieldId) {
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
        // The local starts at 0 but is overwritten inside the lock. Clearing the field there means
        // a change arriving during this pass schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        String viewModelBalanceTextGet = null;
        RxObservableBoolean viewModelCanTransfer = null;
        boolean viewModelCanTransferGet = false;
        // variable declarations
        RxObservableString viewModelBalanceText = null;
        CashWalletViewModelV2 viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is balanceText (0x1), view model (0x4) and full refresh (0x8). A change to
            // canTransfer alone skips this read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.balanceText
                    viewModelBalanceText = viewModel.balanceText;
                }
                // Registration runs even when the observable is null, which clears slot 0 after
                // the view model is removed.
                updateRegistration(0, viewModelBalanceText);

                if (viewModelBalanceText != null) {
                    // read viewModel.balanceText.get()
                    viewModelBalanceTextGet = viewModelBalanceText.get();
                }
            }
            // 0xe is canTransfer (0x2), view model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.canTransfer
                    viewModelCanTransfer = viewModel.canTransfer;
                }
                updateRegistration(1, viewModelCanTransfer);

                if (viewModelCanTransfer != null) {
                    // read viewModel.canTransfer.get()
                    viewModelCanTransferGet = viewModelCanTransfer.get();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model, the card receives a null balance text.
            this.walletBalanceCard.setCardBalance(viewModelBalanceTextGet);
        }
        // Only the full-refresh bit reaches this block, so the fixed icon, title, arrow drawables
        // and click listeners are applied once per invalidateAll and are not touched by data
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.walletBalanceCard.setCardIcon(R.drawable.ic_wallet_cash_balance);
            this.walletBalanceCard.setCardTitle(R.string.wallet_cash_balance);
            this.tvTopUp.setOnClickListener(clickListenerTopUp);
            DataBindingUtils.setDrawableEnd(this.tvTopUp,
                    getDrawableFromResource(this.tvTopUp, R.drawable.ic_arrow_more));
            this.tvWithdraw.setOnClickListener(clickListenerWithdraw);
            DataBindingUtils.setDrawableEnd(this.tvWithdraw,
                    getDrawableFromResource(this.tvWithdraw, R.drawable.ic_arrow_more));
            this.tvHistory.setOnClickListener(clickListenerHistory);
            DataBindingUtils.setDrawableEnd(this.tvHistory,
                    getDrawableFromResource(this.tvHistory, R.drawable.ic_arrow_more));
            this.ivInfo.setOnClickListener(clickListenerInfo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model, false is passed to setVisible for tvHistory.
            DataBindingUtils.setVisible(this.tvHistory, viewModelCanTransferGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CashWalletViewModelV2 viewModel = this.mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    // Any earlier chain held in settingsSubscription, whether from this button or
                    // the other two, is cancelled before the new one is stored in the same field.
                    RxUtils.unsubscribeAll(viewModel.settingsSubscription);
                    // Order of the chain: auth check, mapping step, loading transformer, switch to
                    // the scheduler from mainThreadScheduler, then Loggable. The subscriber
                    // therefore runs on that scheduler.
                    viewModel.settingsSubscription = viewModel.authCheckerDelegate.checkAuth(true)
                            .flatMap(new CashWalletViewModelV2$8(viewModel))
                            .compose(viewModel.progressDialog.loadingTransformer())
                            .observeOn(CashWalletViewModelV2.mainThreadScheduler())
                            .lift(new Loggable())
                            .subscribe(new CashWalletViewModelV2$7(viewModel));
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CashWalletViewModelV2 viewModel = this.mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.vibrateUtils.vibrateMediumIfEnabled();

                    RxUtils.unsubscribeAll(viewModel.settingsSubscription);
                    // switchMap drops the inner stream of an earlier auth emission when a new one
                    // arrives, while the top-up case uses flatMap, which keeps every inner stream.
                    viewModel.settingsSubscription = viewModel.authCheckerDelegate.checkAuth(true)
                            .switchMap(new CashWalletViewModelV2$10(viewModel))
                            .compose(viewModel.progressDialog.loadingTransformer())
                            .observeOn(CashWalletViewModelV2.mainThreadScheduler())
                            .lift(new Loggable())
                            .subscribe(new CashWalletViewModelV2$9(viewModel));
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CashWalletViewModelV2 viewModel = this.mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.vibrateUtils.vibrateMediumIfEnabled();

                    RxUtils.unsubscribeAll(viewModel.settingsSubscription);
                    // This chain has no mapping step, so the auth result goes straight through the
                    // loading and scheduler steps to the subscriber.
                    viewModel.settingsSubscription = viewModel.authCheckerDelegate.checkAuth(true)
                            .compose(viewModel.progressDialog.loadingTransformer())
                            .observeOn(CashWalletViewModelV2.mainThreadScheduler())
                            .lift(new Loggable())
                            .subscribe(new CashWalletViewModelV2$11(viewModel));
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CashWalletViewModelV2 viewModel = this.mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    // The info click finishes the view model's activity after the vibration.
                    viewModel.activity.finish();
                }
                break;
            }
        }
    }

	@NonNull
	public static ScreenCashWalletV2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
		// Only a view tagged with this exact layout tag is accepted. Any other tag, including
		// null, throws before the constructor runs.
		final String tag = "layout/screen_cash_wallet_v2_0";
		if (!tag.equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ScreenCashWalletV2Binding(component, view);
	}
}
