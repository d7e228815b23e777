/*
 * View model of the top-up screen. It keeps the selected top-up option, the typed amount and the
 * loaded balance in observable fields bound by the view, and derives labels, an icon and an error
 * message from them. onViewCreated joins three streams: amount changes revalidate the amount;
 * option changes pass through TopUpViewModelV2$7 and $8, update labels and reload the balance; and
 * the stored main balance fills defaultAccountText. The numbered helper classes write shared
 * fields such as balance and chooseAccountTooltip, which this class reads. TopUpViewModelV2$1
 * starts a confirmed top-up and keeps it in topUpSubscription.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$OnHighLightClickListener;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.transformers.FlatMapOnFirstWhen;

import icepick.State;

import java.math.BigDecimal;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TopUpViewModelV2 extends LifecycleInterractor implements TextWatcher, ToolTipPopupWindowV2$OnHighLightClickListener {
    /**
     * Option code kept in icepick saved state and copied into topUpOption in onViewCreated; as an
     * int field it starts at 0, the no-account code.
     */
    @State
    int topUpOptionState;
    /**
     * Last typed amount, written in afterTextChanged and copied back into amountInput in
     * onViewCreated; null until the text first changes.
     */
    @State
    @Nullable
    String inputAmountState;
    /**
     * Parsed balance of the selected account, set by TopUpViewModelV2$4. While it is null,
     * updateErrorMessage reports too little balance for a nonzero amount on any option but 4.
     */
    @Nullable
    @VisibleForTesting
    BigDecimal balance;
    /**
     * Created by TopUpViewModelV2$7$2, dismissed and cleared in onDestroy.
     */
    @Nullable
    @VisibleForTesting
    ToolTipPopupWindowV2 chooseAccountTooltip;

    public final TopUpScreenV2 screen;
    public final InputMethodHelper inputMethodHelper;
    public final VibrateUtils vibrateUtils;
    public final CurrencyFormatter currencyFormatter;
    public final ScreenAlertDialog alertDialog;

    /**
     * Selected option code (0 none, 2, 4 or 8), on which the helper classes and updateErrorMessage
     * branch.
     */
    public final RxObservableInt topUpOption;
    public final RxObservableInt iconResource;

    public final RxObservableString accountName;
    public final RxObservableString balanceText;
    public final RxObservableString amountInput;
    /**
     * Formatted balance from mainSharedPrefs, set by the third stream in onViewCreated.
     */
    public final RxObservableString defaultAccountText;
    /**
     * Empty when the amount passes updateErrorMessage, otherwise the reason it fails.
     */
    public final RxObservableString errorMessage;
    /**
     * Request started by TopUpViewModelV2$1; each confirm unsubscribes the old one before
     * replacing it.
     */
    @Nullable
    Subscription topUpSubscription;


    final SocketMessageSenderImpl socketMessageSender;
    final GrabMoneyService grabMoneyService;
    final PaysiService paysiService;
    public final AnalyticsManager analyticsManager;
    final SettingsSharedPrefs settingsSharedPrefs;
    private final CalendarUtils calendarUtils;
    final ScreenProgressDialog progressDialog;
    final LifecycleTransformer lifecycleTransformer;
    final ConfigSharedPreferences configSharedPreferences;
    private final MainSharedPrefs mainSharedPrefs;
    final NetworkConnectivityManager networkConnectivityManager;

    public TopUpViewModelV2(@NonNull TopUpScreenV2 screen,
                            @NonNull SocketMessageSenderImpl socketMessageSender,
                            @NonNull GrabMoneyService grabMoneyService,
                            @NonNull PaysiService paysiService,
                            @NonNull AnalyticsManager analyticsManager,
                            @NonNull VibrateUtils vibrateUtils,
                            @NonNull CurrencyFormatter currencyFormatter,
                            @NonNull SettingsSharedPrefs settingsSharedPrefs,
                            @NonNull CalendarUtils calendarUtils,
                            @NonNull ScreenAlertDialog alertDialog,
                            @NonNull ScreenProgressDialog progressDialog,
                            @NonNull LifecycleTransformer lifecycleTransformer,
                            @NonNull ConfigSharedPreferences configSharedPreferences,
                            @NonNull MainSharedPrefs mainSharedPrefs,
                            @NonNull NetworkConnectivityManager networkConnectivityManager,
                            @NonNull InputMethodHelper inputMethodHelper) {
        super(screen);
        this.screen = screen;
        this.socketMessageSender = socketMessageSender;
        this.grabMoneyService = grabMoneyService;
        this.paysiService = paysiService;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.currencyFormatter = currencyFormatter;
        this.settingsSharedPrefs = settingsSharedPrefs;
        this.calendarUtils = calendarUtils;
        this.alertDialog = alertDialog;
        this.progressDialog = progressDialog;
        this.lifecycleTransformer = lifecycleTransformer;
        this.configSharedPreferences = configSharedPreferences;
        this.mainSharedPrefs = mainSharedPrefs;
        this.networkConnectivityManager = networkConnectivityManager;
        this.inputMethodHelper = inputMethodHelper;

        topUpOption = new RxObservableInt();
        // Icon and name start in the choose-account state, the same state TopUpViewModelV2$6 sets
        // for option 0.
        iconResource = new RxObservableInt(R.drawable.ic_wallet_choose_account);

        accountName = new RxObservableString(screen.getString(R.string.wallet_choose_account));
        balanceText = new RxObservableString();
        errorMessage = new RxObservableString();
        amountInput = new RxObservableString();
        defaultAccountText = new RxObservableString(screen.getString(R.string.wallet_cash_default));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);

        // Restore the saved amount and option first; on a fresh screen these are null and 0.
        amountInput.set(inputAmountState);
        topUpOption.set(topUpOptionState);

        // One subscription drives three streams, and only their side effects matter. Each distinct
        // amount runs TopUpViewModelV2$3. Each distinct option goes through FlatMapOnFirstWhen
        // with $7 and $8. TopUpViewModelV2$6 then sets labels, and $5 loads the balance via
        // switchMap, so a newer option drops an older load. $4 applies the result. The stored
        // balance is formatted by $2 into defaultAccountText. The merge keeps only the latest
        // value under backpressure and is composed with the lifecycle transformer.
        Observable.merge(amountInput.asObservable()
                        .distinctUntilChanged()
                        .doOnNext(new TopUpViewModelV2$3(this)),
                topUpOption.asObservable().distinctUntilChanged()
                        .compose(new FlatMapOnFirstWhen(new TopUpViewModelV2$7(this), new TopUpViewModelV2$8(this)))
                        .doOnNext(new TopUpViewModelV2$6(this))
                        .switchMap(new TopUpViewModelV2$5(this))
                        .doOnNext(new TopUpViewModelV2$4(this)),
                mainSharedPrefs.getBalance()
                        .flatMapResult()
                        .distinctUntilChanged()
                        .map(new TopUpViewModelV2$2(this))
                        .doOnNext(defaultAccountText)
        )
                .onBackpressureLatest()
                .compose(lifecycleTransformer.bindToLifecycle())
                .lift(new Loggable())
                .subscribe();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Marks the analytics state while the screen is resumed; onPause clears it before the
        // superclass pauses.
        analyticsManager.setState("GRABPAY_CREDIT_TOPUP");
    }

    @Override
    public final void onPause() {
        analyticsManager.clearState();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Dismiss a showing tooltip and drop the reference before the superclass tears down, so
        // the popup does not outlive the screen.
        if (chooseAccountTooltip != null && chooseAccountTooltip.isShowing()) {
            chooseAccountTooltip.dismiss();
        }
        chooseAccountTooltip = null;
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable is stored as an empty string. The text is kept in inputAmountState for
        // saving and set on amountInput, which feeds the first stream in onViewCreated.
        inputAmountState = s == null ? "" : s.toString();
        amountInput.set(inputAmountState);
    }

    @Override
    public final void onHighLightClick() {
        // Tapping the highlighted tooltip area acts like tapping the account chooser.
        openChooseAccount();
    }


    public final void openChooseAccount() {
        vibrateUtils.vibrateMediumIfEnabled();
        analyticsManager.logStateEvent("GRABPAY_CREDIT_TOPUP", "CHANGE_PAYMENT_METHOD");
        // Opens the chooser with the current option code and request code 10.
        screen.startActivityForResult(TopUpChooseAccountScreen.createIntent(screen, topUpOption.get()), 10);
    }

    @VisibleForTesting
    final void updateErrorMessage() {
        // Checks run in order: a zero amount asks for an amount, option 4 skips the balance check,
        // and otherwise the amount must not exceed balance. With option 2, an amount of 50 and
        // balance 40, compareTo returns 1 and the insufficient text is set; with balance 50 it
        // returns 0 and the error is cleared. compareTo is used, so 50.00 and 50 count as equal.
        BigDecimal amount = currencyFormatter.parseAmount(amountInput.get());
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            errorMessage.set(screen.getString(R.string.wallet_enter_an_amount));
        } else if (4 == topUpOption.get()) {
            // M1 top-ups are requested by SMS, so the balance is not checked
            errorMessage.set("");
        } else if (balance != null
                && amount.compareTo(balance) <= 0) {
            errorMessage.set("");
        } else {
            errorMessage.set(screen.getString(R.string.wallet_balance_not_sufficient));
        }
    }

    @VisibleForTesting
    static Scheduler mainThreadScheduler() {
        // Single static source of the main-thread scheduler for TopUpViewModelV2$1 and $7.
        return AndroidSchedulers.mainThread();
    }

}
