/*
 * App-facing side of the wallet calls. Callers pass only the driver's own values; the URL, request
 * id and source that PaysiAPI takes are not among these parameters and come from the
 * implementation. Extending EnvSharedPrefs$EnvCallback means an implementation also receives that
 * callback.
 */
package com.pridatro.driver.internal.service.rest.paysi;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.paysi.MandiriCashoutResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriCheckBindingResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriGetBalanceResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriRegisterResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriRequestBindingResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriTopupToCreditWalletResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriVerifyAccountResponse;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs$EnvCallback;

import rx.Observable;

/**
 * The driver's e-cash (Mandiri) account: binding, balance, top-up of the credit wallet and
 * cash-out.
 */
public interface PaysiService extends EnvSharedPrefs$EnvCallback {

    Observable<MandiriVerifyAccountResponse> verifyAccount();

    Observable<MandiriGetBalanceResponse> getBalance();

    Observable<MandiriCheckBindingResponse> checkBinding(@NonNull String mobileNumber);

    /**
     * Takes the PIN and OTP in plain form; MandiriUtils is the class in this code that encrypts
     * such values for the bank.
     */
    Observable<MandiriRequestBindingResponse> requestBinding(@NonNull String mobileNumber, @NonNull String pin,
                                                             @NonNull String otp);

    Observable<MandiriRegisterResponse> registerAccount(@NonNull String mobileNumber, @NonNull String pin,
                                                        @NonNull String name, @NonNull String email);

    Observable<MandiriTopupToCreditWalletResponse> topupToCreditWallet(@NonNull String amount);

    /**
     * Two cashout entries share one response type, matching the withPin field of
     * PaysiAPI.cashoutToECashOrATM.
     */
    Observable<MandiriCashoutResponse> cashout(@NonNull String amount);

    Observable<MandiriCashoutResponse> cashoutWithPin(@NonNull String pin, @NonNull String amount);
}
