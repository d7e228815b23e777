/*
 * Holds the bindable state of a wallet screen and keeps it in step with the activity lifecycle.
 * loadBalance merges two sources: a cached-then-socket balance string that fills balanceText,
 * balanceColor and loading, and fetchBalance, which asks the money service for the cash balance
 * and fills cashText and balance. Failures go through handleError, which resets cashText, clears
 * balance and decides errorVisible. onErrorAction and onResume cooperate through pendingRefresh to
 * schedule a delayed reload, and every Subscription field is unsubscribed before it is reassigned,
 * so repeated calls never stack subscriptions.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet.v2;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.ContextCompat;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView$OnErrorActionClickListener;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.config.country.CountryConfig;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WalletViewModelV2 extends LifecycleInterractor implements GenericErrorView$OnErrorActionClickListener {
    /**
     * Status code for a balance that is already held; BalanceFetchSelector emits it when no fetch
     * is needed, whereas fetchBalance maps each result to 2.
     */
    static int STATE_OK = 3;
    public final ScreenActivity activity;
    public final AnalyticsManager analytics;
    public final IAuthCheckerDelegate authChecker;
    // balanceColor for modifying balance text color
    public final RxObservableInt balanceColor;
    public final RxObservableString balanceText;
    @VisibleForTesting
    BigDecimal balanceThreshold;
    public final RxObservableString cashText;
    private final ScreenProgressDialog progressDialog;
    private final NetworkConnectivityManager connectivityManager;
    public final CurrencyFormatter currencyFormatter;
    public final RxObservableBoolean errorVisible;
    public final RxObservableBoolean isActive;
    // true until the credit balance is first shown; the credit row is hidden meanwhile
    public final RxObservableBoolean loading;
    public final LifecycleTransformer lifecycleTransformer;
    @VisibleForTesting
    int normalColor;
    public final MainSharedPrefs prefs;
    @Nullable
    @VisibleForTesting
    Subscription refreshSubscription;
    private final GrabMoneyService moneyService;
    protected Subscription prefsSubscription;
    private final SocketMessageSenderImpl socketSender;
    /**
     * Set by onErrorAction and consumed once by the next onResume, which turns that one resume
     * from an immediate load into a delayed one.
     */
    @VisibleForTesting
    boolean pendingRefresh;
    @Nullable
    private Subscription balanceSubscription;
    private final GrabServiceManager serviceManager;
    @Nullable
    public Subscription visibilitySubscription;
    /**
     * Last cash balance from fetchBalance; null before the first result, after a null result, and
     * after handleError with showError true.
     */
    @VisibleForTesting
    BigDecimal balance;
    public final VibrateUtils vibrateUtils;
    @VisibleForTesting
    int warningColor;

    /**
     * Both texts start at the default cash string, the balance color starts white, and isActive
     * and loading start true.
     */
    public WalletViewModelV2(@NonNull ScreenActivity activity, @NonNull LifecycleTransformer lifecycleTransformer,
                             @NonNull IAuthCheckerDelegate authChecker, @NonNull GrabMoneyService moneyService,
                             @NonNull SocketMessageSenderImpl socketSender, @NonNull MainSharedPrefs prefs,
                             @NonNull AnalyticsManager analytics, @NonNull VibrateUtils vibrateUtils,
                             @NonNull CurrencyFormatter currencyFormatter, @NonNull CountryConfig countryConfig,
                             @NonNull GrabServiceManager serviceManager, @NonNull ScreenProgressDialog progressDialog,
                             @NonNull NetworkConnectivityManager connectivityManager) {
        super(activity);
        this.activity = activity;
        this.lifecycleTransformer = lifecycleTransformer;
        this.authChecker = authChecker;
        this.moneyService = moneyService;
        this.socketSender = socketSender;
        this.prefs = prefs;
        this.analytics = analytics;
        this.vibrateUtils = vibrateUtils;
        this.currencyFormatter = currencyFormatter;
        this.balanceThreshold = countryConfig.getMinimumAmount();
        this.serviceManager = serviceManager;
        this.progressDialog = progressDialog;
        this.connectivityManager = connectivityManager;

        normalColor = Color.WHITE;
        warningColor = ContextCompat.getColor(activity, R.color.warning_balance_color);
        balanceColor = new RxObservableInt(normalColor);
        balanceText = new RxObservableString(activity.getString(R.string.wallet_cash_default));
        cashText = new RxObservableString(activity.getString(R.string.wallet_cash_default));
        isActive = new RxObservableBoolean(true);
        loading = new RxObservableBoolean(true);
        errorVisible = new RxObservableBoolean();
    }

    @Override
    public final void onStart() {
        RxUtils.unsubscribeAll(prefsSubscription);
        // distinctUntilChanged lets only changes in the package-type flag reach isActive.
        prefsSubscription = prefs.isPackageType().flatMapResult()
                .distinctUntilChanged()
                .doOnNext(isActive)
                .lift(new Loggable())
                .subscribe();
    }

    @Override
    public final void onStop() {
        // Only the prefs subscription ends here; the balance and refresh subscriptions live on
        // until onDestroy.
        RxUtils.unsubscribeAll(prefsSubscription);
    }

    @Override
    public final void onResume() {
        super.onResume();
        analytics.setState("GRABPAY_WALLET");
        // pendingRefresh is cleared before subscribing, so the delayed path applies to this one
        // resume only.
        if (pendingRefresh) {
            pendingRefresh = false;
            // Cancels any earlier delayed reload. Only the first true connection state is taken,
            // and it is then held 30 seconds on the io scheduler under the progress dialog's
            // loading transformer before loadBalance(true) runs.
            RxUtils.unsubscribeAll(refreshSubscription);
            // once the service is connected, reload the balance after a delay
            refreshSubscription = serviceManager.observeConnected()
                    .takeFirst(Boolean::booleanValue)
                    .delay(30_000L, TimeUnit.MILLISECONDS, Schedulers.io())
                    .compose(progressDialog.loadingTransformer())
                    .lift(new Loggable())
                    .subscribe(new LazySafeAction1() {
                        @Override
                        public final void safeCall(Object o) throws Exception {
                            loadBalance(true);
                        }
                    });
        } else {
            // A normal resume reloads without the loading text, so the current values stay on
            // screen.
            loadBalance(false);
        }
    }

    @Override
    public final void onDestroy() {
        RxUtils.unsubscribeAll(balanceSubscription, refreshSubscription);
        analytics.clearState();
        super.onDestroy();
    }

    @VisibleForTesting
    public final void loadBalance(boolean showLoading) {
        // Cancels the previous load so only one merged balance stream runs at a time.
        RxUtils.unsubscribeAll(balanceSubscription);
        // take(1) lets the cache stream complete after one value; concat subscribes to the socket
        // request only then, so the cached value shows first and a socket value can overwrite it.
        Observable<String> cachedCashBalance = prefs.getBalance()
                .take(1);

        Observable<String> socketCashBalance = socketSender.retrieveBalance()
                .getTimedResult()
                .map(r -> String.valueOf(r.getBalance()));

        Observable<String> latestCashBalance = Observable.concat(cachedCashBalance, socketCashBalance)
                .doOnNext(new LazySafeAction1() {
                    @Override
                    public final void safeCall(Object o) throws Exception {
                        String cashBalance = (String) o;
                        balanceText.set(currencyFormatter.formatString(cashBalance, true));
                        // loading turns false on the first value from either the cache or the
                        // socket.
                        loading.set(false);
                        // The string must parse as a BigDecimal. With a threshold of 5, "5.01"
                        // gives compareTo 1 and normalColor, while "5.00" gives 0 and "4.99" gives
                        // -1, both warningColor.
                        balanceColor.set(new BigDecimal(cashBalance).compareTo(balanceThreshold) > 0 ?
                                normalColor : warningColor);
                    }
                })
                .lift(new Loggable());
        Observable<Integer> cashBalance = fetchBalance(showLoading).lift(new Loggable());
        RxUtils.unsubscribeAll(balanceSubscription);
        // merge subscribes to both streams at once, so the string balance and the money-service
        // fetch run in parallel; an error from either ends the merged stream.
        balanceSubscription = Observable.merge(latestCashBalance, cashBalance)
                .lift(new Loggable())
                .subscribe();
    }

    @VisibleForTesting
    final Observable<Integer> fetchBalance(boolean showLoading) {
        // Each step checks showLoading, so a silent reload leaves cashText and errorVisible alone
        // until a result arrives, and its errors change nothing.
        return moneyService.getCashBalance(currencyFormatter.getCurrency())
                .doOnSubscribe(new LazySafeAction0() {
                    @Override
                    public final void safeCall() throws Exception {
                        if (showLoading) {
                            cashText.set(activity.getString(R.string.loading));
                            errorVisible.set(false);
                        }
                    }
                })
                .doOnNext(new LazySafeAction1() {
                    @Override
                    public final void safeCall(Object o) throws Exception {
                        BigDecimal decimal = (BigDecimal) o;
                        // A null result falls back to the default cash string and also sets
                        // balance to null.
                        cashText.set(decimal == null ? activity.getString(R.string.wallet_cash_default) :
                                currencyFormatter.formatDecimal(decimal, true));
                        WalletViewModelV2.this.balance = decimal;
                    }
                })
                .observeOn(uiScheduler())
                .doOnError(new LazySafeAction1() {
                    @Override
                    public final void safeCall(Object o) throws Exception {
                        handleError((Throwable) o, showLoading);
                    }
                })
                .doOnCompleted(new LazySafeAction0() {
                    @Override
                    public final void safeCall() throws Exception {
                        if (showLoading) {
                            errorVisible.set(false);
                        }
                    }
                })
                .map(d -> 2);
    }

    @VisibleForTesting
    public static Scheduler uiScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public final void onErrorAction(boolean isWorkingErrorAction) {
        // true defers the reload to the next onResume through pendingRefresh; false reacts now to
        // the auth state.
        pendingRefresh = isWorkingErrorAction;
        if (!isWorkingErrorAction) {
            RxUtils.unsubscribeAll(visibilitySubscription);
            // Each auth emission passed by the lifecycle binding either reloads with the loading
            // text when true or hides the error view when false.
            visibilitySubscription = authChecker.getAuthState()
                    .observeOn(uiScheduler())
                    .compose(lifecycleTransformer.bindToLifecycle())
                    .lift(new Loggable())
                    .subscribe(new LazySafeAction1() {
                        @Override
                        public final void safeCall(Object o) throws Exception {
                            if ((Boolean) o) {
                                loadBalance(true);
                            } else {
                                errorVisible.set(false);
                            }
                        }
                    });
        }
    }

    @VisibleForTesting
    @UiThread
    final void handleError(Throwable throwable, boolean showError) {
        // With showError false nothing changes, so silent reloads keep the last balance and text.
        if (showError) {
            cashText.set(activity.getString(R.string.wallet_cash_default));
            balance = null;
            // The error view stays hidden only when the device is connected and the auth checker
            // handles the throwable. Offline gives true without calling handleAuthException,
            // online with an unhandled error gives true, and online with a handled auth error
            // gives false.
            errorVisible.set(!(connectivityManager.isConnected() && authChecker.handleAuthException(throwable)));
        }
    }
}
