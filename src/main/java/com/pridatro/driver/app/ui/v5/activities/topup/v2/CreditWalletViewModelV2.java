/*
 * Supplies the credit wallet screen with a formatted balance and a flag for whether to show it. On
 * each resume it builds one subscription that merges two streams: one pushes balance text into
 * balanceText, the other pushes the visibility flag into showBalance. The whole subscription runs
 * under a loading progress dialog and a logging operator, and onPause cancels it. The balance
 * comes first from the cached prefs value, then from a socket balance request. Visibility pairs
 * one config flag with the result of an optional account verification.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.PhoneUtils;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.internal.message.rest.paysi.MandiriVerifyAccountResponse;
import com.pridatro.driver.internal.message.typed.event.RetrieveBalanceEvent;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.config.country.CountryConfig;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;

public class CreditWalletViewModelV2 extends LifecycleInterractor {
    public final ScreenActivity screenActivity;
    public final ScreenProgressDialog progressDialog;
    public final LifecycleTransformer lifecycleTransformer;
    public final IAuthCheckerDelegate authCheckerDelegate;
    public final AnalyticsManager analyticsManager;
    public final VibrateUtils vibrateUtils;
    /**
     * Receives the visibility result through doOnNext in onResume.
     */
    public final RxObservableBoolean showBalance;
    /**
     * Starts as the default wallet text until the first balance arrives.
     */
    public final RxObservableString balanceText;
    /**
     * The subscription from the latest resume; null before the first resume.
     */
    @Nullable @VisibleForTesting Subscription walletSubscription;
    @Nullable public Subscription balanceSubscription;
    final CurrencyFormatter currencyFormatter;
    final NetworkConnectivityManager connectivityManager;
    private final MainSharedPrefs mainSharedPrefs;
    private final ConfigSharedPreferences configPrefs;
    private final SocketMessageSenderImpl socketMessageSender;
    private final PaysiService paysiService;

    public CreditWalletViewModelV2(@NonNull ScreenActivity screenActivity, @NonNull CurrencyFormatter currencyFormatter, @NonNull PaysiService paysiService, @NonNull ConfigSharedPreferences configSharedPreferences, @NonNull AnalyticsManager analyticsManager, @NonNull VibrateUtils vibrateUtils, @NonNull SocketMessageSenderImpl socketMessageSender, @NonNull NetworkConnectivityManager networkConnectivityManager, @NonNull ScreenProgressDialog screenProgressDialog, @NonNull LifecycleTransformer lifecycleTransformer, @NonNull IAuthCheckerDelegate iAuthCheckerDelegate, @NonNull MainSharedPrefs mainSharedPrefs) {
        super(screenActivity);
        this.screenActivity = screenActivity;
        this.progressDialog = screenProgressDialog;
        this.lifecycleTransformer = lifecycleTransformer;
        this.authCheckerDelegate = iAuthCheckerDelegate;
        this.paysiService = paysiService;
        this.configPrefs = configSharedPreferences;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.socketMessageSender = socketMessageSender;
        this.currencyFormatter = currencyFormatter;
        this.connectivityManager = networkConnectivityManager;
        this.mainSharedPrefs = mainSharedPrefs;
        this.showBalance = new RxObservableBoolean();
        this.balanceText = new RxObservableString(screenActivity.getString(R.string.wallet_cash_default));
    }

    @Override
    public final void onResume() {
        // The previous subscription is cancelled before a new one is stored, so repeated resumes
        // never leave two running.
        RxUtils.unsubscribeAll(this.walletSubscription);
        // concat shows the cached balance first; take(1) lets the cache stream complete so the
        // socket request is subscribed next and its value replaces it. The event's balance is
        // turned into plain text with String.valueOf.
        this.walletSubscription = Observable.merge(Observable.concat(this.mainSharedPrefs.getBalance().take(1), this.socketMessageSender.retrieveBalance().getTimedResult().map(new Func1() {
            @Override
            public Object call(Object event) {
                return String.valueOf(((RetrieveBalanceEvent) event).getBalance());
            }
        })).map(new Func1() {
            @Override
            public Object call(Object currencyString) {
                // Both the cached and the server balance go through the same formatString call, so
                // they look alike on screen.
                return CreditWalletViewModelV2.this.currencyFormatter.formatString((String) currencyString, true);
            }
        }).doOnNext(this.balanceText), Observable.zip(this.configPrefs.observeFeature(16).asObservable().take(1), (this.configPrefs.observeFeature(32).getValue().booleanValue() && Config.getCountry().isLocalPaymentEnabled()) ? this.paysiService.verifyAccount().map(new Func1() {
            @Override
            public Object call(Object mandiriVerifyAccountResponse) {
                return ((MandiriVerifyAccountResponse) mandiriVerifyAccountResponse).isTerminal();
            }
        }).onErrorReturn(new Func1() {
            @Override
            public Object call(Object throwable) {
                // A failed verification counts as false, so the error does not end the merged
                // stream and the balance keeps updating.
                return false;
            }
        }) : Observable.just(false), new Func2() {
            // Shown when either flag is set, or when the SIM matches the "sg" country config of the current country
            @Override
            public final Object call(Object first, Object second) {
                // Example: feature 16 false and terminal false, with a subscriber id that matches
                // the "sg" config's numeric code while the current country is that config's
                // country, gives true. An empty subscriber id or a missing config leaves it false.
                boolean show = false;
                Boolean showZenmaster = (Boolean) first;
                Boolean showTopUp = (Boolean) second;
                if (!showZenmaster.booleanValue() && !showTopUp.booleanValue()) {
                    CountryConfig countryConfig = Config.findCountry("sg");
                    if (!StringUtils.isEmpty((CharSequence) CreditWalletViewModelV2.this.connectivityManager.getSubscriberId()) && countryConfig != null && countryConfig.getCountryCode().equals(Config.getCountry().getCountryCode()) && PhoneUtils.matchesCountryCode(CreditWalletViewModelV2.this.connectivityManager.getSubscriberId(), countryConfig.getCountryNumericCode())) {
                        show = true;
                    }
                } else {
                    show = true;
                }
                return Boolean.valueOf(show);
            }
        }).doOnNext(this.showBalance)).compose(this.progressDialog.loadingTransformer()).lift(new Loggable()).subscribe();
        // The analytics state is set on resume and cleared on pause, so events logged while the
        // screen is visible carry it.
        this.analyticsManager.setState("GRABPAY_CREDIT");
    }

    @Override
    public final void onPause() {
        // Stops both streams so nothing writes to the fields while the screen is paused.
        RxUtils.unsubscribeAll(this.walletSubscription);
        this.analyticsManager.clearState();
    }
}
