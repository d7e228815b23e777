/*
 * Holds the state behind the cash wallet screen: the formatted balance text, the last loaded
 * balance amount, the latest cash settings and whether a transfer is allowed. Each resume cancels
 * the earlier load and subscribes once to three merged sources: the balance, the cash settings
 * requested over the socket, and an account check that runs only behind a feature gate. All three
 * run under the progress dialog's loading transformer. Pause cancels that work and clears the
 * analytics state, and destroy cancels both subscriptions. The click handlers in this package read
 * amount, cashSettings and canTransfer from this object to build the next screen's intent.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.internal.message.rest.paysi.MandiriVerifyAccountResponse;
import com.pridatro.driver.internal.message.rest.paysi.PaysiStates;
import com.pridatro.driver.internal.message.typed.event.CashSettingsEvent;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.config.country.CountryConfig;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.math.BigDecimal;
import java.util.UUID;

import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class CashWalletViewModelV2 extends LifecycleInterractor {

    @Nullable @VisibleForTesting public Subscription settingsSubscription;
    /**
     * Receives each value the account check emits in onResume, including false when that check
     * errors. When the gate is off, the just(false) branch does not write to it.
     */
    public final RxObservableBoolean canTransfer;
    @Nullable @VisibleForTesting Subscription balanceSubscription;
    /**
     * Last settings event received over the socket. It is null until one arrives and is left
     * unchanged when the settings request fails.
     */
    @Nullable @VisibleForTesting CashSettingsEvent cashSettings;
    /**
     * Last loaded balance. It is reset to null when a load errors; the handlers then send 0.0 and
     * the retry functions load the balance again.
     */
    @Nullable @VisibleForTesting  BigDecimal amount;
    public final ScreenProgressDialog progressDialog;
    public final ScreenActivity activity;
    public final RxObservableString balanceText;
    final AnalyticsManager analyticsManager;
    public final VibrateUtils vibrateUtils;
    public final IAuthCheckerDelegate authCheckerDelegate;
    final CurrencyFormatter currencyFormatter;
    private final PaysiService paysiService;
    private final GrabMoneyService grabMoneyService;
    private final ConfigSharedPreferences configPreferences;
    private final SocketMessageSenderImpl socketMessageSender;
    private final CountryConfig countryConfig;

    public CashWalletViewModelV2(@NonNull ScreenActivity activity,
            @NonNull ScreenProgressDialog progressDialog,
            @NonNull CurrencyFormatter currencyFormatter,
            @NonNull PaysiService paysiService,
            @NonNull GrabMoneyService grabMoneyService,
            @NonNull ConfigSharedPreferences configPreferences,
            @NonNull AnalyticsManager analyticsManager,
            @NonNull VibrateUtils vibrateUtils,
            @NonNull IAuthCheckerDelegate authCheckerDelegate,
            @NonNull SocketMessageSenderImpl socketMessageSender,
            @NonNull CountryConfig countryConfig) {
        super(activity);
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.paysiService = paysiService;
        this.grabMoneyService = grabMoneyService;
        this.configPreferences = configPreferences;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.currencyFormatter = currencyFormatter;
        this.authCheckerDelegate = authCheckerDelegate;
        this.socketMessageSender = socketMessageSender;
        this.countryConfig = countryConfig;
        canTransfer = new RxObservableBoolean();
        // Shows the default wallet text until the first balance arrives; loadBalance restores this
        // same text on failure.
        balanceText = new RxObservableString(activity.getString(R.string.wallet_cash_default));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Cancels the previous resume's merged stream, so a second resume does not leave two loads
        // running.
        RxUtils.unsubscribeAll(balanceSubscription);

        // The merged values are consumed only through side effects on balanceText, amount,
        // cashSettings and canTransfer, so subscribe takes no callbacks. The settings and account
        // sources turn their errors into false, but loadBalance does not. The socket request id is
        // a random UUID with its dashes removed, so it is 32 hex characters and new on every
        // resume.
        balanceSubscription = rx.Observable.merge(loadBalance(),
                socketMessageSender.getCashSettings(UUID.randomUUID().toString().replaceAll("-", "")).getTimedResult()
                        .map(new Func1<CashSettingsEvent, Boolean>() {
                            @Override
                            public Boolean call(CashSettingsEvent event) {

                                cashSettings = event;
                                // Stores the event for the transfer handler, then emits true only
                                // when the status counts as active and an account number is
                                // present. For example, an active status with an empty account
                                // number gives false.
                                return PaysiStates.isActive(event.getStatus()) && !StringUtils.isEmpty(event.getAccountNumber());
                            }
                        })
                        .onErrorReturn(new Func1<Throwable, Boolean>() {
                            @Override
                            public Boolean call(Throwable throwable) {
                                // A failed settings request becomes false, so it does not end the
                                // merged stream.
                                return false;
                            }
                        }),
                // the account check only runs when feature flag 32 is on and the country supports it
                (configPreferences.observeFeature(32).getValue() && countryConfig.isLocalPaymentEnabled())
                        ? paysiService
                        .verifyAccount()
                        .map(new Func1<MandiriVerifyAccountResponse, Boolean>() {
                            @Override
                            public Boolean call(MandiriVerifyAccountResponse response) {
                                // The terminal flag of the reply is the value that reaches
                                // canTransfer through doOnNext.
                                return response.isTerminal();
                            }
                        })
                        .onErrorReturn(new Func1<Throwable, Boolean>() {
                            @Override
                            public Boolean call(Throwable throwable) {
                                // Errors become false before doOnNext, so a failed check also sets
                                // canTransfer to false.
                                return false;
                            }
                        })
                        .doOnNext(canTransfer)
                        : rx.Observable.just(false))
                .compose(progressDialog.loadingTransformer())
                .lift(new Loggable())
                .subscribe();

        // Sets the analytics state name under which the transfer, withdraw and history handlers
        // log their events.
        analyticsManager.setState("GRABPAY_CASH");
    }

    @Override
    public final void onPause() {
        // Stops the loads in flight so their callbacks no longer write to the fields; onResume
        // starts them again.
        RxUtils.unsubscribeAll(balanceSubscription);
        analyticsManager.clearState();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Cancels the balance stream and the settings subscription together.
        RxUtils.unsubscribeAll(balanceSubscription, settingsSubscription);
    }

    /**
     * Builds the balance request in the formatter's currency with its side effects attached. It is
     * subscribed to by onResume's merge and by the handler functions that call it when amount is
     * null.
     */
    @VisibleForTesting
    final rx.Observable<BigDecimal> loadBalance() {
        return grabMoneyService.getCashBalance(currencyFormatter.getCurrency())
                .doOnNext(new LazySafeAction1<BigDecimal>() {
                    @Override
                    public final void safeCall(BigDecimal decimal) throws Exception {
                        // The display text and amount are updated together, so the handlers send
                        // the same balance the screen shows.
                        balanceText.set(currencyFormatter.formatDecimal(decimal, true));
                        amount = decimal;
                    }
                })
                .doOnError(new LazySafeAction1<Throwable>() {
                    @Override
                    public final void safeCall(Throwable throwable) throws Exception {
                        // On failure the text returns to the default and amount is cleared, so
                        // later handlers send 0.0 and the retry functions reload the balance.
                        balanceText.set(activity.getString(R.string.wallet_cash_default));
                        amount = null;
                    }
                });
    }

    @VisibleForTesting
    public static Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

}
