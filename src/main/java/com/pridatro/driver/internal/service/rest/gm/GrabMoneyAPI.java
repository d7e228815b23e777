/*
 * Declares the Retrofit endpoints of the cash wallet as RxJava 1 Observables. Every method takes
 * its full URL through @Url, so the caller picks the host and path at runtime, and each call also
 * carries a msgID query value. Balance and both searches are GETs with query parameters only.
 * Cash-out is a form-encoded POST whose amount and signature travel in the body.
 */
package com.pridatro.driver.internal.service.rest.gm;

import com.pridatro.driver.internal.message.rest.gm.CashTransaction;
import com.pridatro.driver.internal.message.rest.gm.CashTransactionHistoryResponse;
import com.pridatro.driver.internal.message.rest.gm.CashWalletBalanceResponse;
import com.pridatro.driver.internal.message.rest.gm.RequestCashOutResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface GrabMoneyAPI {
    @GET
    Observable<CashWalletBalanceResponse> getCashWalletBalance(
        @Url String url,
        @Query("msgID") String messageId);

    /**
     * The amount and signature are sent as form body fields, while msgID stays in the query
     * string.
     */
    @FormUrlEncoded
    @POST
    Observable<RequestCashOutResponse> requestCashOut(
        @Url String url,
        @Query("msgID") String messageId,
        @Field("amount") String amount,
        @Field("signature") String signature);

    /**
     * The search arguments match the V2 endpoint, but this one maps the body straight to a bare
     * list instead of a response wrapper.
     */
    @Deprecated()
    @GET
    Observable<List<CashTransaction>> searchCashWallet(
        @Url String url,
        @Query("msgID") String messageId,
        @Query("periodStart") String periodStartOffset,
        @Query("periodEnd") String periodEndOffset,
        @Query("txID") int txID,
        @Query("driverID") int driverID,
        @Query("txType") String txType,
        @Query("context") String context,
        @Query("currency") String currencyCode);

    /**
     * The int txID and driverID are primitives, so they are always sent, with 0 when unused.
     */
    @GET
    Observable<CashTransactionHistoryResponse> searchCashWalletV2(
        @Url String url,
        @Query("msgID") String messageId,
        @Query("periodStart") String periodStartOffset,
        @Query("periodEnd") String periodEndOffset,
        @Query("txID") int txID,
        @Query("driverID") int driverID,
        @Query("txType") String txType,
        @Query("context") String context,
        @Query("currency") String currencyCode);
}
