/*
 * Retrofit interface for the e-cash wallet: each method maps to one HTTP call and returns an
 * RxJava Observable that performs the call on subscription. Reads use GET query parameters,
 * account setup posts a MandiriUserDetails body through the configured converter, and money
 * movements are form-encoded posts.
 */
package com.pridatro.driver.internal.service.rest.paysi;

import com.pridatro.driver.internal.message.rest.paysi.MandiriCashoutResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriCheckBindingResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriGetBalanceResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriRegisterResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriRequestBindingResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriTopupToCreditWalletResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriUserDetails;
import com.pridatro.driver.internal.message.rest.paysi.MandiriVerifyAccountResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * The e-cash (Mandiri) wallet endpoints. Every call takes the full URL, so the host can change at
 * run time; requestID is a new id per request and source names the wallet.
 */
public interface PaysiAPI {

    @GET
    Observable<MandiriVerifyAccountResponse> verifyMandiriAccount(
            @Url String url,
            @Query("requestID") String requestId,
            @Query("source") String source);

    @GET
    Observable<MandiriGetBalanceResponse> getMandiriBalance(
            @Url String url,
            @Query("requestID") String requestId,
            @Query("source") String source);

    /**
     * The binding check is keyed by the phone number, sent as an extra query value.
     */
    @GET
    Observable<MandiriCheckBindingResponse> checkMandiriBinding(
            @Url String url,
            @Query("requestID") String requestId,
            @Query("source") String source,
            @Query("mobileNumber") String mobileNumber);

    /**
     * The body is serialised by the converter given to Retrofit; the same user details type serves
     * both binding and registration.
     */
    @POST
    Observable<MandiriRequestBindingResponse> requestMandiriBinding(
            @Url String url,
            @Body MandiriUserDetails userDetails);

    @POST
    Observable<MandiriRegisterResponse> registerNewMandiriAccount(
            @Url String url,
            @Body MandiriUserDetails userDetails);

    @FormUrlEncoded
    @POST
    Observable<MandiriTopupToCreditWalletResponse> topupFromMandiriToCreditWallet(
            @Url String url,
            @Field("requestID") String requestId,
            @Field("source") String source,
            @Field("amount") String amount,
            @Field("currency") String currency);

    /**
     * withPin is sent as a decimal number in the form; for example, 1 becomes withPin=1.
     */
    @FormUrlEncoded
    @POST
    Observable<MandiriCashoutResponse> cashoutToECashOrATM(
            @Url String url,
            @Field("requestID") String requestId,
            @Field("source") String source,
            @Field("pin") String pin,
            @Field("amount") String amount,
            @Field("currency") String currency,
            @Field("withPin") int withPin);
}
