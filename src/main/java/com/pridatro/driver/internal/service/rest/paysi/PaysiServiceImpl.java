/*
 * Builds the reactive calls that drive a Mandiri e-cash wallet over REST: account verification,
 * balance, binding check and apply, registration, top-up to the credit wallet, and cash-out with
 * or without a PIN. Each public method flatMaps over the injected PaysiAPI observable, so nothing
 * is sent until a subscriber arrives and the API source emits. Every request gets a fresh request
 * id and an endpoint URL read from mutable fields, and its result passes through a
 * NonNullTransformer and then the token storage's auth error transformer. PINs and OTPs go through
 * MandiriUtils.encrypt before leaving the device. onEnvUpdated rewrites every endpoint URL from a
 * new host prefix.
 */
package com.pridatro.driver.internal.service.rest.paysi;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.Preconditions;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.rest.paysi.MandiriCashoutResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriCheckBindingResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriGetBalanceResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriRegisterResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriRequestBindingResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriTopupToCreditWalletResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriUserDetails;
import com.pridatro.driver.internal.message.rest.paysi.MandiriVerifyAccountResponse;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.utils.rx.transformers.NonNullTransformer;

import java.util.UUID;

import rx.Observable;
import rx.functions.Func1;

/**
 * All seven endpoint URLs live in instance fields rather than constants, so each instance can be
 * pointed at another environment independently.
 */
public class PaysiServiceImpl implements PaysiService {

    /**
     * These defaults stay in use until onEnvUpdated receives a non-empty prefix. They are
     * package-private and marked visible for testing, so code in the same package can overwrite
     * them directly.
     */
    @VisibleForTesting
    String verifyUrl = "https://wallet.example/v1/driver/ecash/verify/";
    @VisibleForTesting
    String baseUrl = "https://wallet.example/v1/driver/ecash/";
    @VisibleForTesting
    String bindingCheckUrl = "https://wallet.example/v1/driver/ecash/binding/check/";
    @VisibleForTesting
    String bindingApplyUrl = "https://wallet.example/v1/driver/ecash/binding/apply/";
    @VisibleForTesting
    String registerUrl = "https://wallet.example/v1/driver/ecash/register/";
    @VisibleForTesting
    String topupUrl = "https://wallet.example/v1/driver/ecash/topup/";
    @VisibleForTesting
    String cashoutUrl = "https://wallet.example/v1/driver/ecash/cashout/";

    /**
     * Each emission of this source triggers exactly one HTTP call in whichever method subscribed.
     * If it emits twice, the request is sent twice, each time with its own request id.
     */
    private final Observable<PaysiAPI> paysiApi;
    /**
     * Supplies the auth error transformer that is composed last on every response stream.
     */
    final AppTokenStorage appTokenStorage;
    /**
     * Used only to encrypt PINs and OTPs. Its encrypt call sits inside try blocks, so any failure
     * becomes an error on the stream.
     */
    final MandiriUtils mandiriUtils;

    public PaysiServiceImpl(@NonNull Observable<PaysiAPI> paysiApi,
                            @NonNull AppTokenStorage appTokenStorage,
                            @NonNull MandiriUtils mandiriUtils) {
        // Checks the three dependencies once, at construction, and stores the values that
        // Preconditions.checkNotNull returns, so later methods do not re-check them.
        this.paysiApi = Preconditions.checkNotNull(paysiApi, "IPaysiAPI should not be null");
        this.appTokenStorage = Preconditions.checkNotNull(appTokenStorage, "AuthTokenStorage should not be null");
        this.mandiriUtils = Preconditions.checkNotNull(mandiriUtils, "MandiriUtils should not be null");
    }

    @Override
    public Observable<MandiriVerifyAccountResponse> verifyAccount() {
        return paysiApi.flatMap(new Func1<PaysiAPI, Observable<MandiriVerifyAccountResponse>>() {
            @Override
            public Observable<MandiriVerifyAccountResponse> call(PaysiAPI paysiAPI) {
                // The URL field and the request id are read when the API emits, not when
                // verifyAccount is called. A URL change made by onEnvUpdated in between therefore
                // applies to this request.
                return paysiAPI.verifyMandiriAccount(PaysiServiceImpl.this.verifyUrl, PaysiServiceImpl.this.generateRequestId(), "GTDriverECash")
                        .compose(new NonNullTransformer())
                        .compose(PaysiServiceImpl.this.appTokenStorage.authErrorTransformer());
            }
        });
    }

    @Override
    public Observable<MandiriGetBalanceResponse> getBalance() {
        return paysiApi.flatMap(new Func1<PaysiAPI, Observable<MandiriGetBalanceResponse>>() {
            @Override
            public Observable<MandiriGetBalanceResponse> call(PaysiAPI paysiAPI) {
                // Balance is fetched from the bare ecash root URL, not from a dedicated suffix
                // like the other calls. onEnvUpdated must keep this root in step with the others.
                return paysiAPI.getMandiriBalance(PaysiServiceImpl.this.baseUrl, PaysiServiceImpl.this.generateRequestId(), "GTDriverECash")
                        .compose(new NonNullTransformer())
                        .compose(PaysiServiceImpl.this.appTokenStorage.authErrorTransformer());
            }
        });
    }

    @Override
    public Observable<MandiriCheckBindingResponse> checkBinding(final @NonNull String mobileNumber) {
        // Unlike the other methods, this null check runs eagerly. A null mobile number fails the
        // checkBinding call itself instead of surfacing later as onError on the returned stream.
        Preconditions.checkNotNull(mobileNumber, "mobileNumber should not be null");

        return paysiApi.flatMap(new Func1<PaysiAPI, Observable<MandiriCheckBindingResponse>>() {
            @Override
            public Observable<MandiriCheckBindingResponse> call(PaysiAPI paysiAPI) {
                return paysiAPI.checkMandiriBinding(PaysiServiceImpl.this.bindingCheckUrl, PaysiServiceImpl.this.generateRequestId(), "GTDriverECash", mobileNumber)
                        .compose(new NonNullTransformer())
                        .compose(PaysiServiceImpl.this.appTokenStorage.authErrorTransformer());
            }
        });
    }

    @Override
    public Observable<MandiriRequestBindingResponse> requestBinding(final @NonNull String mobileNumber, final @NonNull String pin, final @NonNull String otp) {
        return paysiApi.flatMap(new Func1<PaysiAPI, Observable<MandiriRequestBindingResponse>>() {
            @Override
            public Observable<MandiriRequestBindingResponse> call(PaysiAPI paysiAPI) {
                return callRequestBinding(paysiAPI);
            }

            // A null argument or a failing encrypt is caught and returned as Observable.error. The
            // failure therefore reaches the subscriber through onError for this emission, rather
            // than as a throw inside the flatMap function.
            private Observable<MandiriRequestBindingResponse> callRequestBinding(PaysiAPI paysiAPI) {
                Observable<MandiriRequestBindingResponse> observable;
                try {
                    // The argument order here is request id, tag, mobile number, encrypted PIN,
                    // encrypted OTP. The mobile number is sent as given, while the PIN and OTP are
                    // encrypted separately, one encrypt call each.
                    MandiriUserDetails userDetails = MandiriUserDetails.create(
                            PaysiServiceImpl.this.generateRequestId(),
                            "GTDriverECash",
                            Preconditions.checkNotNull(mobileNumber, "mobileNumber should not be null"),
                            mandiriUtils.encrypt(Preconditions.checkNotNull(pin, "pin should not be null")),
                            mandiriUtils.encrypt(Preconditions.checkNotNull(otp, "otp should not be null")));

                    observable = paysiAPI.requestMandiriBinding(PaysiServiceImpl.this.bindingApplyUrl, userDetails)
                            .compose(new NonNullTransformer())
                            .compose(PaysiServiceImpl.this.appTokenStorage.authErrorTransformer());
                } catch (Exception ex) {
                    observable = Observable.error(ex);
                }
                return observable;
            }
        });

    }

    @Override
    public Observable<MandiriRegisterResponse> registerAccount(final @NonNull String mobileNumber, final @NonNull String pin, final @NonNull String name, final @NonNull String email) {
        return paysiApi.flatMap(new Func1<PaysiAPI, Observable<MandiriRegisterResponse>>() {
            @Override
            public Observable<MandiriRegisterResponse> call(PaysiAPI paysiAPI) {
                return callRegisterAccount(paysiAPI);
            }

            // Mirrors callRequestBinding: the user details are built inside try, so a null field
            // or an encryption failure becomes an error stream.
            private Observable<MandiriRegisterResponse> callRegisterAccount(PaysiAPI paysiAPI) {
                Observable<MandiriRegisterResponse> observable;
                try {
                    // This create call takes name, email, mobile number and encrypted PIN, in that
                    // order, with no OTP. Only the PIN is encrypted.
                    MandiriUserDetails userDetails = MandiriUserDetails.create(
                            PaysiServiceImpl.this.generateRequestId(),
                            "GTDriverECash",
                            Preconditions.checkNotNull(name, "name should not be null"),
                            Preconditions.checkNotNull(email, "email should not be null"),
                            Preconditions.checkNotNull(mobileNumber, "mobileNumber should not be null"),
                            mandiriUtils.encrypt(Preconditions.checkNotNull(pin, "pin should not be null")));

                    observable = paysiAPI.registerNewMandiriAccount(PaysiServiceImpl.this.registerUrl, userDetails)
                            .compose(new NonNullTransformer())
                            .compose(PaysiServiceImpl.this.appTokenStorage.authErrorTransformer());
                } catch (Exception ex) {
                    observable = Observable.error(ex);
                }

                return observable;
            }
        });
    }

    @Override
    public Observable<MandiriTopupToCreditWalletResponse> topupToCreditWallet(final @NonNull String amount) {
        return paysiApi.flatMap(new Func1<PaysiAPI, Observable<MandiriTopupToCreditWalletResponse>>() {
            @Override
            public Observable<MandiriTopupToCreditWalletResponse> call(PaysiAPI paysiAPI) {
                // The amount travels as a string exactly as passed, with a fixed "IDR" currency.
                // It is not parsed or validated here beyond the null check.
                return paysiAPI.topupFromMandiriToCreditWallet(
                        PaysiServiceImpl.this.topupUrl,
                        PaysiServiceImpl.this.generateRequestId(),
                        "GTDriverECash",
                        Preconditions.checkNotNull(amount, "amount should not be null"),
                        "IDR")
                        .compose(new NonNullTransformer())
                        .compose(PaysiServiceImpl.this.appTokenStorage.authErrorTransformer());
            }
        });
    }

    @Override
    public Observable<MandiriCashoutResponse> cashout(final @NonNull String amount) {

        return paysiApi.flatMap(new Func1<PaysiAPI, Observable<MandiriCashoutResponse>>() {
            @Override
            public Observable<MandiriCashoutResponse> call(PaysiAPI paysiAPI) {
                // This cash-out uses the "GTDriverCashWallet" tag instead of the e-cash tag,
                // passes null where cashoutWithPin passes the encrypted PIN, and passes 0 where
                // cashoutWithPin passes 1. There is no encrypt call, so there is no try block.
                return paysiAPI.cashoutToECashOrATM(
                        PaysiServiceImpl.this.cashoutUrl,
                        PaysiServiceImpl.this.generateRequestId(),
                        "GTDriverCashWallet",
                        null,
                        Preconditions.checkNotNull(amount, "amount should not be null"),
                        "IDR",
                        0)
                        .compose(new NonNullTransformer())
                        .compose(PaysiServiceImpl.this.appTokenStorage.authErrorTransformer());
            }
        });
    }

    @Override
    public Observable<MandiriCashoutResponse> cashoutWithPin(final @NonNull String pin,
                                                             final @NonNull String amount) {
        return paysiApi.flatMap(new Func1<PaysiAPI, Observable<MandiriCashoutResponse>>() {
            @Override
            public Observable<MandiriCashoutResponse> call(PaysiAPI paysiAPI) {
                return callCashoutWithPin(paysiAPI);
            }

            // The same endpoint and argument layout as cashout, except for the encrypted PIN and
            // the final flag of 1. The try block exists because encrypt and the null checks can
            // throw.
            private Observable<MandiriCashoutResponse> callCashoutWithPin(PaysiAPI paysiAPI) {
                Observable<MandiriCashoutResponse> observable;
                try {
                    observable = paysiAPI.cashoutToECashOrATM(
                            PaysiServiceImpl.this.cashoutUrl,
                            PaysiServiceImpl.this.generateRequestId(),
                            "GTDriverCashWallet",
                            mandiriUtils.encrypt(Preconditions.checkNotNull(pin, "pin should not be null")),
                            Preconditions.checkNotNull(amount, "amount should not be null"),
                            "IDR",
                            1)
                            .compose(new NonNullTransformer())
                            .compose(PaysiServiceImpl.this.appTokenStorage.authErrorTransformer());
                } catch (Exception e) {
                    observable = Observable.error(e);
                }
                return observable;
            }
        });
    }

    @Override
    public final void onEnvUpdated(@NonNull String baseUrl) {
        // An empty prefix leaves all seven URLs as they were, so a blank environment value cannot
        // clear the endpoints.
        if (!StringUtils.isEmpty((CharSequence) baseUrl)) {
            // All seven fields are assigned one after another, with no lock. A request built while
            // this block runs may read a mix of old and new URLs.
            this.verifyUrl = baseUrl + "v1/driver/ecash/verify/";
            this.baseUrl = baseUrl + "v1/driver/ecash/";
            this.bindingCheckUrl = baseUrl + "v1/driver/ecash/binding/check/";
            this.bindingApplyUrl = baseUrl + "v1/driver/ecash/binding/apply/";
            this.registerUrl = baseUrl + "v1/driver/ecash/register/";
            this.topupUrl = baseUrl + "v1/driver/ecash/topup/";
            this.cashoutUrl = baseUrl + "v1/driver/ecash/cashout/";
        }
    }

    // Random UUID with the dashes stripped, used as a per-request id
    public static String generateRequestId() {
        // UUID.toString gives 36 characters, 32 hex digits plus 4 dashes, so the returned id is
        // always 32 lowercase hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
