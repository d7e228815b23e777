/*
 * Implements the wallet service over an Observable that supplies the Retrofit API, and each call
 * flatMaps that source. Every request gets a fresh message id and a URL with the currency code
 * filled in. Null responses are handled by NonNullTransformer, and auth failures by the token
 * storage's transformer. Search results are also written to the transaction history DAO. The URLs
 * are mutable fields: onEnvUpdated rebuilds them from a new base URL, and they are read when a
 * request is built, so later subscriptions see the new values.
 */
package com.pridatro.driver.internal.service.rest.gm;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.message.rest.gm.CashTransaction;
import com.pridatro.driver.internal.message.rest.gm.CashWalletBalanceResponse;
import com.pridatro.driver.internal.message.rest.gm.RequestCashOutResponse;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.utils.rx.transformers.NonNullTransformer;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.functions.Func1;

public class GrabMoneyServiceImpl implements GrabMoneyService {
    /**
     * These defaults apply until onEnvUpdated supplies a base URL; the fields are package-visible
     * so tests can point them elsewhere.
     */
    @VisibleForTesting
    String cashBalanceUrl = "https://wallet-api.example/v1/drivers/self/cash/{currency}/";
    @VisibleForTesting
    String cashOutUrl = "https://wallet-api.example/v1/drivers/self/cash/{currency}/request/";
    @VisibleForTesting
    String searchUrl = "https://wallet-api.example/v1/drivers/self/cash/search/";

    final AppTokenStorage tokenStorage;
    final RxCashTransactionHistoryDAO transactionHistoryDao;

    /**
     * Nothing is requested until this emits an API instance, and one request is made per emission.
     */
    private final Observable<GrabMoneyAPI> apiObservable;

    public GrabMoneyServiceImpl(
            @NonNull Observable<GrabMoneyAPI> APIObservable,
            @NonNull AppTokenStorage tokenStorage,
            @NonNull RxCashTransactionHistoryDAO transactionHistoryDao) {
        // Null dependencies fail at construction rather than on the first request.
        this.apiObservable = Preconditions.checkNotNull(APIObservable, "GrabMoneyAPI should not be null");
        this.tokenStorage = Preconditions.checkNotNull(tokenStorage, "AuthTokenStorage should not be null");
        this.transactionHistoryDao = Preconditions.checkNotNull(transactionHistoryDao,
                "CashTransactionHistoryDAO should not be null");
    }

    @Override
    public final Observable<BigDecimal> getCashBalance(@NonNull final Currency currency) {
        // The null check runs when the method is called, before anything is subscribed.
        Preconditions.checkNotNull(currency, "Currency should not be null");

        return apiObservable.flatMap(new Func1<GrabMoneyAPI, Observable<BigDecimal>>() {
            @Override
            public Observable<BigDecimal> call(GrabMoneyAPI grabMoneyAPI) {
                // For currency EUR the template becomes ".../cash/EUR/"; the field is read here,
                // inside flatMap, so an earlier onEnvUpdated is honoured.
                String url = replaceCurrency(cashBalanceUrl, currency.getCurrencyCode());

                return grabMoneyAPI.getCashWalletBalance(url, newMessageId())
                        .compose(new NonNullTransformer<>())
                        .compose(tokenStorage.<CashWalletBalanceResponse>authErrorTransformer())
                        .map(new Func1<CashWalletBalanceResponse, BigDecimal>() {
                            @Override
                            public BigDecimal call(CashWalletBalanceResponse cashWarlletBalanceResponse) {
                                return BigDecimal.valueOf(cashWarlletBalanceResponse.getBalance());
                            }
                        });
            }
        });
    }

    @Override
    public final Observable<RequestCashOutResponse> requestCashOut(
            @NonNull final Currency currency,
            @NonNull final BigDecimal cashOutAmount,
            @NonNull final BigDecimal currentBalance) {
        Preconditions.checkNotNull(currency, "Currency should not be null");
        Preconditions.checkNotNull(cashOutAmount, "CashOutAmount should not be null");
        Preconditions.checkNotNull(currentBalance, "CurrentBalance should not be null");

        return apiObservable.flatMap(new Func1<GrabMoneyAPI, Observable<RequestCashOutResponse>>() {
            @Override
            public Observable<RequestCashOutResponse> call(GrabMoneyAPI grabMoneyAPI) {
                String url = replaceCurrency(cashOutUrl, currency.getCurrencyCode());

                // The amount goes out via toPlainString with its scale unchanged, so 1E+2 is sent
                // as "100". The signature field carries the formatted balance, so a balance of
                // 25.5 becomes "1:25.50".
                return grabMoneyAPI.requestCashOut(url, newMessageId(),
                        cashOutAmount.toPlainString(),
                        GMSignatureHelper.formatAmount(currentBalance))
                        .compose(new NonNullTransformer<>())
                        .compose(tokenStorage.<RequestCashOutResponse>authErrorTransformer());
            }
        });
    }

    @Override
    public final Observable<List<CashTransaction>> searchCashTransactions(
            final long minCreatedTimeMillis,
            final long maxCreatedTimeMillis,
            @NonNull final Currency currency) {
        Preconditions.checkNotNull(currency, "Currency should not be null");

        // Unlike the other methods, the null and auth transformers here wrap the whole flatMapped
        // stream rather than each inner request.
        return apiObservable.flatMap(new Func1<GrabMoneyAPI, Observable<List<CashTransaction>>>() {
            @Override
            public Observable<List<CashTransaction>> call(GrabMoneyAPI grabMoneyAPI) {
                // The window is sent as UTC RFC 3339 strings, with IDs set to 0, type "string.Any"
                // and an empty context, which leaves those filters unset.
                return grabMoneyAPI.searchCashWallet(searchUrl, newMessageId(),
                        GMSignatureHelper.formatTimestamp(minCreatedTimeMillis),
                        GMSignatureHelper.formatTimestamp(maxCreatedTimeMillis),
                        0, 0, "string.Any", "",
                        currency.getCurrencyCode());
            }
        }).compose(new NonNullTransformer<>())
                .compose(tokenStorage.<List<CashTransaction>>authErrorTransformer())
                .flatMap(new Func1<List<CashTransaction>, Observable<List<CashTransaction>>>() {
                    @Override
                    public Observable<List<CashTransaction>> call(List<CashTransaction> transactions) {
                        // An empty result is emitted directly, with no DAO write.
                        if (transactions.isEmpty()) {
                            return Observable.just(transactions);
                        }

                        // Non-empty results are passed to insertAll and combined with that write
                        // through RxUtils.mergeObservables, so what subscribers see depends on
                        // that helper.
                        return RxUtils.mergeObservables(transactions,
                                transactionHistoryDao.insertAll(transactions));
                    }
                });
    }

    @Override
    public final void onEnvUpdated(@NonNull String baseUrl) {
        if (!StringUtils.isEmpty(baseUrl)) {
            cashBalanceUrl = baseUrl + "v1/drivers/self/cash/{currency}/";
            cashOutUrl = baseUrl + "v1/drivers/self/cash/{currency}/request/";
            searchUrl = baseUrl + "v1/drivers/self/cash/search/";
        }
    }

    static String replaceCurrency(@NonNull String url, @Nullable String currencyCode) {
        // Every placeholder is replaced. A null code removes it, leaving ".../cash//".
        return url.replace("{currency}", currencyCode == null ? "" : currencyCode);
    }

    static String newMessageId() {
        // Removing the four hyphens from the 36-character random UUID leaves 32 hex characters,
        // new on each call.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
