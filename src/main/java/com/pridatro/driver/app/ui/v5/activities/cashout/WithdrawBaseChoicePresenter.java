/*
 * Drives the cash withdrawal amount screen. onViewBound needs local payments and a feature flag to
 * be on, reads the balance from the extras, and fills the balance text, the title, and the
 * denomination view's preset buttons and listeners; it finishes the screen if any of these is
 * unavailable. submitAmount checks an amount against that balance and a step of 100000, stores it
 * in pendingAmount and shows a summary whose confirm button starts PinCodeDialogActivity. The
 * screen's onActivityResult then sends the cashout using this presenter's service, dialogs and
 * subscription, and onDestroy unsubscribes that request.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.currencyformatter.MoneyInputTextWatcher;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletTransactionSummaryView;
import com.pridatro.driver.app.ui.v5.views.DenominationView;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.utils.config.Config;

import java.text.SimpleDateFormat;
import java.util.Locale;

import rx.Subscription;

public class WithdrawBaseChoicePresenter extends LifecycleInterractor {

    /**
     * Holds 0.0 until onViewBound reads the extra, and submitAmount rejects any amount above it.
     */
    @VisibleForTesting
    double balance;
    /**
     * Whole-unit amount accepted by the last valid submitAmount. The screen passes it to the
     * tutorial screen once the cashout succeeds or is processing.
     */
    @VisibleForTesting
    int pendingAmount;
    /**
     * The in-flight cashout request, set by the screen's onActivityResult, which unsubscribes any
     * previous one first. onDestroy unsubscribes it.
     */
    @Nullable
    @VisibleForTesting
    Subscription subscription;

    /**
     * Package-private so the screen can reach these collaborators directly in its cashout and key
     * handlers.
     */
    final WithdrawBaseChoiceScreen screen;
    final VibrateUtils vibrateUtils;
    final AnalyticsManager analyticsManager;
    final PaysiService paysiService;
    final ScreenToast toast;
    final ScreenProgressDialog progressDialog;
    final InputMethodHelper inputMethodHelper;
    private final CurrencyFormatter currencyFormatter;
    private final CalendarUtils calendarUtils;
    private final ConfigSharedPreferences configPreferences;
    private final ScreenAlertDialog alertDialog;

    public WithdrawBaseChoicePresenter(@NonNull WithdrawBaseChoiceScreen screen,
                                       @NonNull VibrateUtils vibrateUtils,
                                       @NonNull AnalyticsManager analyticsManager,
                                       @NonNull PaysiService paysiService,
                                       @NonNull ConfigSharedPreferences configPreferences,
                                       @NonNull CalendarUtils calendarUtils,
                                       @NonNull CurrencyFormatter currencyFormatter,
                                       @NonNull ScreenToast toast,
                                       @NonNull ScreenProgressDialog progressDialog,
                                       @NonNull ScreenAlertDialog alertDialog,
                                       InputMethodHelper inputMethodHelper) {
        super(screen);
        this.screen = screen;
        this.vibrateUtils = vibrateUtils;
        this.analyticsManager = analyticsManager;
        this.paysiService = paysiService;
        this.configPreferences = configPreferences;
        this.calendarUtils = calendarUtils;
        this.balance = 0.0;
        this.currencyFormatter = currencyFormatter;
        this.toast = toast;
        this.progressDialog = progressDialog;
        this.alertDialog = alertDialog;
        this.inputMethodHelper = inputMethodHelper;
    }

    @Override
    public final void onViewBound(@NonNull View view,
                                  @Nullable Bundle extras,
                                  @Nullable Bundle savedInstanceState,
                                  @Nullable ViewDataBinding viewDataBinding) {
        // Both the country's local payment support and the feature observed under id 32 must be
        // on; otherwise the screen closes before any view is filled.
        if (!Config.getCountry().isLocalPaymentEnabled() || !configPreferences.observeFeature(32).getValue()) {
            screen.finish();
        } else {
            // Without the balance extra there is no amount to check withdrawals against, so the
            // screen is finished here as well.
            if (extras != null && extras.containsKey("extra_balance")) {
                balance = extras.getDouble("extra_balance", 0.0);
                String cashBalance = currencyFormatter.formatDouble(balance, true);
                String selectAmountTitle = screen.getString(R.string.wallet_select_an_amount_with_currency, currencyFormatter.getCurrency());
                // Views are only touched once they are bound; if they are not, the balance is
                // still stored for submitAmount.
                if (screen.isViewBound()) {
                    if (screen.denominationView != null) {
                        DenominationView denominationView = screen.denominationView;
                        // The denomination view gets the screen's injected formatter and the
                        // balance before any text is set, because the button labels below are
                        // formatted with it.
                        denominationView.currencyFormatter = screen.currencyFormatter;
                        denominationView.balance = balance;
                        // Indexes 0, 1 and 2 are read, so the country must define at least three
                        // preset amounts or this throws ArrayIndexOutOfBoundsException.
                        int[] denominations = Config.getCountry().getPresetAmounts();
                        denominationView.lowDenominationButton.setText(denominationView.currencyFormatter.formatDouble((double) denominations[0], false));
                        denominationView.midDenominationButton.setText(denominationView.currencyFormatter.formatDouble((double) denominations[1], false));
                        denominationView.highDenominationButton.setText(denominationView.currencyFormatter.formatDouble((double) denominations[2], false));
                        // Two watchers share the field: one formats input by the country's
                        // currency rules, and the other lets the denomination view react to the
                        // text.
                        denominationView.amountEditText.addTextChangedListener(new MoneyInputTextWatcher(denominationView.amountEditText,
                                denominationView.currencyFormatter, Config.getCountry().getCountryCode()));
                        denominationView.amountEditText.addTextChangedListener(denominationView);
                        denominationView.amountEditText.setOnFocusChangeListener(denominationView);
                        denominationView.amountEditText.setOnTouchListener(denominationView);
                    }
                    if (screen.cashBalanceText != null) {
                        screen.cashBalanceText.setText(cashBalance);
                    }
                    if (screen.selectAmountTitleText != null) {
                        screen.selectAmountTitleText.setText(selectAmountTitle);
                    }
                }

            } else {
                screen.finish();
            }
        }
    }

    /**
     * Sets the analytics state while the screen is in the foreground, and onPause clears it again.
     */
    @Override
    public final void onResume() {
        analyticsManager.setState("GRABPAY_CASH_WITHDRAWAL");
    }

    @Override
    public final void onPause() {
        analyticsManager.clearState();
    }

    /**
     * Called by the Next button and by the keyboard Done action. The checks run in order: an
     * amount outside (0, balance] shows a toast, a whole value not divisible by 100000 puts an
     * error on the field, and any other amount is stored and summarised. With a balance of 500000,
     * 600000 shows the toast, 250000 gives 250000 % 100000 = 50000 and an input error, and 300000
     * is accepted.
     */
    final void submitAmount(DenominationView denominationView) {
        vibrateUtils.vibrateMediumIfEnabled();
        double amount = denominationView.getAmount();
        AnalyticsParamBuilder paramBuilder = new AnalyticsParamBuilder().withTopUpValue(amount);
        // whether the amount is one of the first three preset denominations
        int[] denominations = Config.getCountry().getPresetAmounts();
        boolean isDefaultAmount = false;
        for (int index = 0; index < 3; index++) {
            // The cast drops any fraction, so 50000.7 matches a preset of 50000.
            if ((int) amount == denominations[index]) {
                isDefaultAmount = true;
                break;
            }
        }
        // Logged before validation, so rejected amounts are counted too.
        analyticsManager.logStateEventWithParams("GRABPAY_CASH_WITHDRAWAL", "NEXT", paramBuilder.withDefault(isDefaultAmount).params);
        if (amount > balance || amount <= 0.0) {
            toast.show(screen.getString(R.string.wallet_invalid_withdraw_amount), Toast.LENGTH_SHORT);
        } else if ((int) amount % 100000 != 0) {
            denominationView.setInputError(screen.getString(R.string.mandiri_atm_face_value_restriction));
        } else {
            // Stored as a whole number for the tutorial screen that the cashout leads to, so
            // 300000.0 becomes 300000.
            pendingAmount = (int) amount;
            AlertDialog.Builder builder = alertDialog.createBuilder();
            // With no builder, no dialog is shown and this submit cannot reach the PIN step.
            if (builder != null) {
                builder.setTitle(R.string.wallet_withdraw_summary);
                WalletTransactionSummaryView summaryView = new WalletTransactionSummaryView(screen);
                String request = screen.getString(R.string.wallet_withdraw_request, screen.getString(R.string.topup_mandiri_choice));
                String withdrawalAmount = currencyFormatter.formatDouble(amount, false);
                // The fee line shows a formatted zero, and the total is the amount plus that zero,
                // so the total and the amount read the same.
                String cashoutFee = currencyFormatter.formatDouble(0.0, false);
                String total = currencyFormatter.formatDouble(amount + 0.0, false);
                // The summary date comes from a fresh calendar in the configured time zone and is
                // printed as day/month/year in the device locale.
                String transactionTime = CalendarUtils.formatTime(calendarUtils.newCalendar(), calendarUtils.getTimeZone(), new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()));
                summaryView.requestText.setText(request);
                summaryView.amountText.setText(withdrawalAmount);
                summaryView.feeText.setText(cashoutFee);
                summaryView.totalText.setText(total);
                summaryView.dateText.setText(transactionTime);

                builder.setView(summaryView);
                // A null listener means Back only closes the dialog, and pendingAmount stays set.
                builder.setNegativeButton(R.string.btn_back, null);
                builder.setPositiveButton(R.string.btn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        analyticsManager.logStateEvent("GRABPAY_CASH_WITHDRAWAL_SUMMARY", "CONFIRM");
                        // Hands off to the PIN prompt, whose result returns to
                        // WithdrawBaseChoiceScreen.onActivityResult under WITHDRAW_PINCODE.
                        screen.startActivityForResult(new Intent(screen, PinCodeDialogActivity.class), WithdrawBaseChoiceScreen.WITHDRAW_PINCODE);
                    }
                });
                alertDialog.show(builder.create());
            }
        }
    }

    /**
     * Ends any cashout subscription left when the screen is destroyed.
     */
    @Override
    public final void onDestroy() {
        RxUtils.unsubscribeAll(subscription);
    }
}
