/*
 * Defines the cash wallet operations for one currency, each returning an RxJava 1 Observable. By
 * extending EnvSharedPrefs$EnvCallback, every implementation must also accept base-URL changes.
 */
package com.pridatro.driver.internal.service.rest.gm;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.gm.CashTransaction;
import com.pridatro.driver.internal.message.rest.gm.RequestCashOutResponse;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs$EnvCallback;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

import rx.Observable;

public interface GrabMoneyService extends EnvSharedPrefs$EnvCallback {

    /**
     * The creation-time window is given in epoch milliseconds.
     */
    Observable<List<CashTransaction>> searchCashTransactions(
            long minCreatedTimeMillis,
            long maxCreatedTimeMillis,
            @NonNull Currency currency);

    Observable<BigDecimal> getCashBalance(@NonNull Currency currency);

    /**
     * The current balance is passed along with the amount because the implementation sends it with
     * the request.
     */
    Observable<RequestCashOutResponse> requestCashOut(
            @NonNull Currency currency,
            @NonNull BigDecimal cashOutAmount,
            @NonNull BigDecimal balance);
}
