/*
 * View model for the top-up result screen. onViewCreated copies the outcome, amount and source
 * balance from the launch extras into bindable observables, and adds the current date and currency
 * code. navigateToCreditWallet is the exit path: it returns to the credit wallet screen and closes
 * this one.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v3;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Subscription;

public class TopUpResultViewModel extends LifecycleInterractor {

    public final TopUpResultScreen screen;
    public final RxObservableString amount;
    public final RxObservableString currencyCode;
    public final RxObservableString date;
    public final RxObservableBoolean success;
    public final RxObservableString balanceFrom;
    public final VibrateUtils vibrateUtils;
    public final CurrencyFormatter currencyFormatter;
    public final LifecycleTransformer lifecycleTransformer;
    public final ScreenProgressDialog progressDialog;
    public final SocketMessageSenderImpl socketSender;
    private final CalendarUtils calendarUtils;
    @VisibleForTesting
    public Subscription subscription;

    public TopUpResultViewModel(TopUpResultScreen screen, SocketMessageSenderImpl socketSender,
                                CurrencyFormatter currencyFormatter, VibrateUtils vibrateUtils,
                                CalendarUtils calendarUtils, ScreenProgressDialog progressDialog,
                                LifecycleTransformer lifecycleTransformer) {
        super(screen);
        this.screen = screen;
        this.socketSender = socketSender;
        this.vibrateUtils = vibrateUtils;
        this.currencyFormatter = currencyFormatter;
        this.progressDialog = progressDialog;
        this.lifecycleTransformer = lifecycleTransformer;
        this.calendarUtils = calendarUtils;

        amount = new RxObservableString();
        success = new RxObservableBoolean();
        balanceFrom = new RxObservableString();
        currencyCode = new RxObservableString();
        date = new RxObservableString();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        // With no extras there is nothing to show, so the screen closes and the observables stay
        // empty.
        if (extras == null) {
            screen.finish();
            return;
        }

        // Keys match TopUpResultScreen.createIntent. getBoolean returns false and getString
        // returns null for an absent key, so a missing flag displays as a failure.
        success.set(extras.getBoolean("stakjsoks"));
        amount.set(extras.getString("amdidnvd"));
        balanceFrom.set(extras.getString("cremksdn"));
        // The currency code comes from the formatter's current currency, not from the launching
        // screen.
        currencyCode.set(currencyFormatter.getCurrency().getCurrencyCode());
        // The date is taken when the view is created, using the static CalendarUtils formatter on
        // SystemTime.now().
        date.set(CalendarUtils.formatFullDateTime(SystemTime.now()));
    }

    /**
     * Bound click handler: vibrates, opens CreditWalletScreenV2 and closes this screen.
     */
    public final void navigateToCreditWallet() {
        vibrateUtils.vibrateMediumIfEnabled();

        Intent intent = new Intent(screen, CreditWalletScreenV2.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a CreditWalletScreenV2 is already in the task, the
        // activities above it are cleared, so screens opened after it leave the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        screen.startActivity(intent);

        // Finish is still called so this screen closes even when there is no earlier wallet
        // instance to clear back to.
        screen.finish();
    }
}
