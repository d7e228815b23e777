/*
 * Backs a screen for choosing a top-up payment method. It reads the current option from the launch
 * extras. One merged Rx stream then keeps three bound observables filled: a formatted cash
 * balance, a flag for whether account choice is enabled, and a phone-number label.
 * selectPaymentMethod logs the chosen method and returns it to the caller as an activity result
 * under the same extra key it was launched with. Analytics state is set in onResume and cleared in
 * onPause.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.PhoneUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.util.Locale;

import rx.Observable;

public class TopUpChooseAccountViewModel extends LifecycleInterractor {

    public final ScreenActivity screen;
    /**
     * Filled with "+<dialing code> <formatted number>", so dialing code 65 gives a value starting
     * "+65 ". distinctUntilChanged skips repeats when the phone number or country re-emits the
     * same result.
     */
    public final RxObservableString accountDisplay;
    /**
     * Starts as the wallet_cash_default string. The balance branch falls back to that same string
     * on any error, so a failed load shows the default instead of an empty label.
     */
    public final RxObservableString cashLabel;
    /**
     * Only the verify branch sets this. combineLatest emits the feature flag ANDed with local
     * payment being enabled, filter drops false, and distinctUntilChanged then passes just the
     * first true. For example, inputs true, false, true reach verifyAccount once. A verify error
     * yields false.
     */
    public final RxObservableBoolean chooseAccountEnabled;
    /**
     * Holds the selected method id, seeded from the launch extras in onViewCreated.
     */
    public final RxObservableInt topUpOption;
    public final VibrateUtils vibrateUtils;
    public final NetworkConnectivityManager networkConnectivityManager;
    final PaysiService paysiService;
    final CurrencyFormatter currencyFormatter;
    private final AnalyticsManager analyticsManager;
    public final MainSharedPrefs mainPrefs;
    private final ConfigSharedPreferences configPrefs;
    private final LifecycleTransformer lifecycleTransformer;
    private final GrabMoneyService grabMoneyService;

    public TopUpChooseAccountViewModel(@NonNull ScreenActivity screen,
                                       @NonNull PaysiService paysiService,
                                       @NonNull ConfigSharedPreferences configPrefs,
                                       @NonNull AnalyticsManager analyticsManager,
                                       @NonNull VibrateUtils vibrateUtils,
                                       @NonNull MainSharedPrefs mainPrefs,
                                       @NonNull LifecycleTransformer lifecycleTransformer,
                                       @NonNull GrabMoneyService grabMoneyService,
                                       @NonNull CurrencyFormatter currencyFormatter,
                                       @NonNull NetworkConnectivityManager networkConnectivityManager) {
        super(screen);
        this.screen = screen;
        this.paysiService = paysiService;
        this.configPrefs = configPrefs;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.mainPrefs = mainPrefs;
        this.lifecycleTransformer = lifecycleTransformer;
        this.grabMoneyService = grabMoneyService;
        this.currencyFormatter = currencyFormatter;
        this.networkConnectivityManager = networkConnectivityManager;
        this.accountDisplay = new RxObservableString();
        this.cashLabel = new RxObservableString(screen.getString(R.string.wallet_cash_default));
        this.chooseAccountEnabled = new RxObservableBoolean();
        this.topUpOption = new RxObservableInt();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        // With no extras there is no current option to show, so the screen closes and no stream is
        // subscribed.
        if (extras == null) {
            screen.finish();
            return;
        }

        // This is the same extra key that selectPaymentMethod writes into its result, so the
        // option passed in shows as selected. getInt gives 0 when the key is absent.
        topUpOption.set(extras.getInt("sagnlhogange"));

        // Three independent branches are merged only for their doOnNext side effects. subscribe()
        // takes no handlers, so the bound observables are the only output. The balance and verify
        // branches catch their errors with onErrorReturn, so a failing call there does not end the
        // merged stream. switchMap drops an in-flight verifyAccount call when a newer trigger
        // arrives.
        Observable.merge(
                grabMoneyService.getCashBalance(currencyFormatter.getCurrency())
                        .map(decimal -> currencyFormatter.formatDecimal(decimal, true))
                        .onErrorReturn(ignore -> screen.getString(R.string.wallet_cash_default))
                        .doOnNext(cashLabel),
                Observable.combineLatest(configPrefs.observeFeature(32).flatMapResult(),
                        Config.observeCountry(),
                        (fin, config) -> fin && config.isLocalPaymentEnabled())
                        .filter(value -> value)
                        .distinctUntilChanged()
                        .switchMap(isOperational -> paysiService.verifyAccount().map(r -> r.isTerminal()))
                        .onErrorReturn(ignore -> false)
                        .doOnNext(chooseAccountEnabled),
                Observable.combineLatest(mainPrefs.getPhoneNumber().flatMapResult(),
                        Config.observeCountry(),
                        (msisndn, countryCode) -> String.format(Locale.getDefault(),
                                "+%d %s",
                                countryCode.getDialingCode(),
                                PhoneUtils.formatNumber(countryCode.getDialingCode(), msisndn)))
                        .distinctUntilChanged()
                        .doOnNext(accountDisplay))
                .compose(lifecycleTransformer.bindToLifecycle())
                .lift(new Loggable())
                .subscribe();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Marks the top-up method state for analytics while the screen is visible. onPause clears
        // it before calling super, so each set is paired with a clear.
        analyticsManager.setState("GRABPAY_CREDIT_TOPUP_METHOD");
    }

    @Override
    public final void onPause() {
        analyticsManager.clearState();

        super.onPause();
    }

    /**
     * Bound click handler. It vibrates, logs the method against the same analytics state, then
     * returns RESULT_OK with the method under the key read in onViewCreated, and finishes.
     * TopUpScreenV2.onActivityResult reads that key back for request code 10.
     */
    public final void selectPaymentMethod(int method) {
        vibrateUtils.vibrateMediumIfEnabled();

        analyticsManager.logStateEventWithParams("GRABPAY_CREDIT_TOPUP_METHOD",
                "PAYMENT_METHOD", new AnalyticsParamBuilder().withPaymentMethodDetail(method).params);

        Intent returnIntent = new Intent();
        returnIntent.putExtra("sagnlhogange", method);
        screen.setResult(Activity.RESULT_OK, returnIntent);
        screen.finish();
    }

}
