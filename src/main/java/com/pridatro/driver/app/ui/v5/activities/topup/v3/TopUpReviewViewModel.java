/*
 * View model for the top-up review screen. onViewCreated reads the amount and both balances from
 * the launch extras and wraps each balance in the wallet_balance string. It exposes these,
 * together with the formatter's currency code, as bindable observables for the layout.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v3;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Subscription;

public class TopUpReviewViewModel extends LifecycleInterractor {
    public final RxObservableString targetBalance;
    public final RxObservableString sourceBalance;
    public final RxObservableString amount;
    public final RxObservableString currencyCode;
    public final SocketMessageSenderImpl socketSender;
    public final VibrateUtils vibrateUtils;
    public final CurrencyFormatter currencyFormatter;
    public final AnalyticsManager analyticsManager;
    public final ScreenProgressDialog progressDialog;
    public final LifecycleTransformer lifecycleTransformer;
    public final TopUpReviewScreen screen;
    @VisibleForTesting
    public Subscription subscription;

    public TopUpReviewViewModel(TopUpReviewScreen screen, SocketMessageSenderImpl socketSender, CurrencyFormatter currencyFormatter,
                                VibrateUtils vibrateUtils, AnalyticsManager analyticsManager, ScreenProgressDialog progressDialog,
                                LifecycleTransformer lifecycleTransformer) {
        super(screen);
        this.screen = screen;
        this.socketSender = socketSender;
        this.vibrateUtils = vibrateUtils;
        this.currencyFormatter = currencyFormatter;
        this.analyticsManager = analyticsManager;
        this.progressDialog = progressDialog;
        this.lifecycleTransformer = lifecycleTransformer;

        amount = new RxObservableString();
        targetBalance = new RxObservableString();
        sourceBalance = new RxObservableString();
        currencyCode = new RxObservableString();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        // With no extras the screen closes and none of the observables are filled.
        if (extras == null) {
            screen.finish();
            return;
        }

        // Keys match TopUpReviewScreen.createIntent. The amount is shown exactly as passed, with
        // no formatting applied here.
        amount.set(extras.getString("amdidnvd"));
        // Both balances use the same wallet_balance format string. The target side takes the
        // wallet balance extra and the source side takes the cash balance extra.
        targetBalance.set(screen.getString(R.string.wallet_balance, extras.getString("baisdsjds")));
        sourceBalance.set(screen.getString(R.string.wallet_balance, extras.getString("casksdn")));
        // The currency code is read from the formatter when the view is created, not passed in by
        // the launching screen.
        currencyCode.set(currencyFormatter.getCurrency().getCurrencyCode());
    }
}
