/*
 * Drives the cash-out result screen. It copies the transfer details from the intent extras into
 * bindable fields, stamps the current date and time, and submits the cash-out request only on the
 * screen's first creation. The request runs behind a loading dialog and is bound to the screen's
 * lifecycle. A reply sets isSuccess; a failure sets an error message, which is the server's own
 * text for a 409 and generic text otherwise. After either outcome canRetry is recomputed from
 * isSuccess and errorCode, and goToWallet leaves for the wallet screen.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v3;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.rest.gm.CashOutErrorResponse;
import com.pridatro.driver.internal.message.rest.gm.RequestCashOutResponse;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.utils.ImageDownloader;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.math.BigDecimal;

import retrofit2.HttpException;
import rx.Observable;
import rx.Subscription;

public class CashTransactionResultViewModel extends LifecycleInterractor {

    /**
     * Holds the current request so that requestCashOut can cancel an earlier one before starting
     * again.
     */
    @VisibleForTesting
    Subscription subscription;
    /**
     * Read from the extras in onViewCreated; requestCashOut sends zero if it is still null.
     */
    @VisibleForTesting
    BigDecimal amount;

    public final VibrateUtils vibrateUtils;
    public final RxObservableString accountName;
    public final RxObservableString bankName;
    public final RxObservableString dateText;
    public final RxObservableString amountLabel;
    public final RxObservableString transactionReference;
    public final RxObservableString currencyCode;
    public final RxObservableString errorMessage;
    public final RxObservableBoolean canRetry;
    final JsonParser jsonParser;
    final ResourcesProvider resourcesProvider;
    public final ImageDownloader imageDownloader;
    private final CalendarUtils calendarUtils;
    private final LifecycleTransformer lifecycleTransformer;
    private final CashTransactionResultScreen screen;
    private final ScreenProgressDialog progressDialog;
    private final GrabMoneyService grabMoneyService;
    private final CurrencyFormatter currencyFormatter;

    /**
     * HTTP status of the last failed request. It is set only for HttpException failures, so other
     * errors leave the previous value in place.
     */
    @VisibleForTesting
    final RxObservableInt errorCode;
    /**
     * True after a non-null reply and false after a null one. Errors do not change it.
     */
    public final RxObservableBoolean isSuccess;

    public CashTransactionResultViewModel(@NonNull CashTransactionResultScreen screen,
            @NonNull GrabMoneyService grabMoneyService,
            @NonNull VibrateUtils vibrateUtils,
            @NonNull ScreenProgressDialog progressDialog,
            @NonNull LifecycleTransformer lifecycleTransformer,
            @NonNull CurrencyFormatter currencyFormatter,
            @NonNull ImageDownloader imageDownloader,
            @NonNull CalendarUtils calendarUtils,
            @NonNull JsonParser jsonParser,
            @NonNull ResourcesProvider resourcesProvider) {
        super(screen);
        this.screen = screen;
        this.grabMoneyService = grabMoneyService;
        this.progressDialog = progressDialog;
        this.vibrateUtils = vibrateUtils;
        this.lifecycleTransformer = lifecycleTransformer;
        this.currencyFormatter = currencyFormatter;
        this.imageDownloader = imageDownloader;
        this.calendarUtils = calendarUtils;
        this.jsonParser = jsonParser;
        this.resourcesProvider = resourcesProvider;
        transactionReference = new RxObservableString();
        amountLabel = new RxObservableString();
        accountName = new RxObservableString();
        bankName = new RxObservableString();
        isSuccess = new RxObservableBoolean();
        currencyCode = new RxObservableString();
        dateText = new RxObservableString();
        errorMessage = new RxObservableString();
        canRetry = new RxObservableBoolean();
        errorCode = new RxObservableInt();
    }

    @Override
    public final void onViewCreated(
            @NonNull View root,
            @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState,
            @Nullable ViewDataBinding binding) {
        super.onViewCreated(root, extras, savedInstanceState, binding);
        // With no extras there is nothing to show or send, so the screen closes and no request is
        // made.
        if (extras == null) {
            screen.finish();
        } else {
            transactionReference.set(extras.getString("jksieemx"));
            amountLabel.set(extras.getString("gahannolegs"));
            accountName.set(extras.getString("qwiowenfo"));
            bankName.set(extras.getString("skjoslaso"));
            currencyCode.set(currencyFormatter.getCurrency().getCurrencyCode());
            // The date shown is the moment the screen is built, not a time taken from the server
            // reply.
            dateText.set(CalendarUtils.formatFullDateTime(SystemTime.now()));
            // BigDecimal.valueOf uses the double's shortest string form, so 10.1 becomes exactly
            // 10.1 rather than a long binary expansion.
            amount = BigDecimal.valueOf(extras.getDouble("weovncos"));
            // The request is submitted on the screen's first creation only: a recreated screen
            // (savedInstanceState kept, e.g. after rotation) sent it already.
            if (savedInstanceState == null) {
                requestCashOut();
            }
        }
    }
    @VisibleForTesting
    public final void requestCashOut() {
        // Cancels any earlier request first, so calling this again does not leave two requests
        // running.
        RxUtils.unsubscribeAll(subscription);
        // The amount falls back to BigDecimal.ZERO if onViewCreated never set it. bindToLifecycle
        // ends the request together with the screen's lifecycle.
        Observable<RequestCashOutResponse> observable = grabMoneyService.requestCashOut(currencyFormatter.getCurrency(),
                currencyFormatter.parseAmount(transactionReference.get()),
                amount == null ? BigDecimal.ZERO : amount)
                .compose(progressDialog.withLoadingMessage(resourcesProvider.getString(R.string.loading_message)))
                .compose(lifecycleTransformer.bindToLifecycle());

        subscription = observable.subscribe(new LazySafeSubscriber<RequestCashOutResponse>() {
            // No action is needed on completion, because onSafeNext has already recorded the
            // result.
            @Override
            public void onSafeCompleted() throws Exception {
            }

            @Override
            public void onSafeError(@NonNull Throwable t) throws Exception {
                // The generic text is the default for every error and is replaced only by the
                // server message on a 409.
                String message = resourcesProvider.getString(R.string.wallet_generic_error_v3);
                if (HttpException.class.isInstance(t)) {
                    HttpException e = (HttpException) t;
                    // errorCode is set before canRetry is computed below, because isRetryable
                    // reads it.
                    errorCode.set(e.code());
                    // For a 409, the error body is parsed as CashOutErrorResponse and its message
                    // is shown. For example, a 500 keeps the generic text and stays retryable,
                    // while a 409 is not retryable.
                    if (e.code() == 409) {// map response to error
                        String content = e.response()
                                .errorBody()
                                .string();
                        // A null body text leaves the generic message in place.
                        if (content != null) {
                            CashOutErrorResponse errorResponse = jsonParser.fromJson(content, CashOutErrorResponse.class);
                            message = errorResponse.getMessage();
                        }
                    }
                }

                errorMessage.set(message);
                canRetry.set(isRetryable());
            }

            @Override
            public void onSafeNext(RequestCashOutResponse response) throws Exception {
                // A null reply counts as failure. canRetry is recomputed afterwards, so a non-null
                // reply makes it false.
                isSuccess.set(response == null ? Boolean.FALSE : Boolean.TRUE);
                canRetry.set(isRetryable());
            }
        });

    }

    /**
     * Opens the wallet screen and finishes this one, so the result screen is not left behind it;
     * it vibrates first if vibration is enabled.
     */
    public final void goToWallet() {
        vibrateUtils.vibrateMediumIfEnabled();
        Intent intent = CashWalletScreenV2.createIntent(screen);
        screen.startActivity(intent);
        screen.finish();
    }

    @VisibleForTesting
    final boolean isRetryable() {
        return !isSuccess.get() && errorCode.get() != 409;
    }
}
