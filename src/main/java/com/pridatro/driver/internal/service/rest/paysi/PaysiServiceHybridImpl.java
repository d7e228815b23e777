/*
 * Routes each Paysi operation either over the socket connection or to the REST implementation it
 * extends, choosing per call from a config flag. Each public method subscribes to
 * configPreferences.observePaysiEndpoints with its own number. For every value emitted, it
 * flatMaps to one of two paths. When the value is true, it makes a fresh request id and
 * Authorization, wraps the arguments in a typed request, and sends it with socketSender.sendTyped
 * under a message number. The timed result then passes through NonNullTransformer and the
 * auth-error transformer. When false, it calls the superclass method with the caller's original
 * arguments.
 */
package com.pridatro.driver.internal.service.rest.paysi;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.Preconditions;
import com.pridatro.driver.internal.message.rest.paysi.MandiriCashoutResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriCheckBindingResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriGetBalanceResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriRegisterResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriRequestBindingResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriTopupToCreditWalletResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriVerifyAccountResponse;
import com.pridatro.driver.internal.message.typed.request.Authorization;
import com.pridatro.driver.internal.message.typed.request.ECashBindApplyRequest;
import com.pridatro.driver.internal.message.typed.request.ECashBindCheckRequest;
import com.pridatro.driver.internal.message.typed.request.ECashCashOutRequest;
import com.pridatro.driver.internal.message.typed.request.ECashGetBalanceRequest;
import com.pridatro.driver.internal.message.typed.request.ECashRegisterAccountRequest;
import com.pridatro.driver.internal.message.typed.request.ECashTopUpCreditRequest;
import com.pridatro.driver.internal.message.typed.request.ECashVerifyAccountRequest;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$23;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$22;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$21;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$20;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$19;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$18;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$17;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$16;
import com.pridatro.driver.utils.rx.transformers.NonNullTransformer;

import rx.Observable;

/**
 * Sends Paysi requests over the socket when the endpoint's flag is enabled in the config,
 * otherwise uses the inherited implementation.
 */
public class PaysiServiceHybridImpl extends PaysiServiceImpl {

    /**
     * Builds the Authorization and sends every typed request. It is also the first constructor
     * argument of each SocketMessageSenderImpl$N object handed to sendTyped.
     */
    final SocketMessageSenderImpl socketSender;
    /**
     * Supplies the per-endpoint flags through observePaysiEndpoints. Each method passes its own
     * number. cashout and cashoutWithPin both pass 16, so one flag switches the two together.
     */
    private final ConfigSharedPreferences configPreferences;

    /**
     * The first three collaborators go to the superclass constructor. The socket path reads
     * appTokenStorage and mandiriUtils as inherited members, so it depends on that hand-off as
     * well as on the two fields kept here.
     */
    public PaysiServiceHybridImpl(@NonNull Observable<PaysiAPI> api,
                                  @NonNull AppTokenStorage appTokenStorage,
                                  @NonNull MandiriUtils mandiriUtils,
                                  @NonNull SocketMessageSenderImpl socketSender,
                                  @NonNull ConfigSharedPreferences configPreferences) {
        super(api, appTokenStorage, mandiriUtils);
        this.socketSender = socketSender;
        this.configPreferences = configPreferences;
    }

    /**
     * Flag 1 selects the socket path. This request takes no caller input, only a new request id,
     * the ack mode, the authorization and the "GTDriverECash" string.
     */
    @Override
    public final Observable<MandiriGetBalanceResponse> getBalance() {
        // Nothing is read or sent until the result is subscribed. Each flag value emitted makes
        // flatMap build a new inner Observable, so a flag that emits again starts another request,
        // and its results merge into the same returned stream.
        return configPreferences.observePaysiEndpoints(1)
                              .flatMap((isEnabled) -> {
                                  if (isEnabled) {
                                      // A new id is made for each emission. The same id goes into
                                      // the request and into the SocketMessageSenderImpl$16
                                      // instance, so both carry one id for this call.
                                      String requestId = generateRequestId();
                                      Authorization authorization = socketSender.buildAuthorization();
                                      // Sent as message 250 with a null third argument. The
                                      // Observable from getTimedResult passes first through
                                      // NonNullTransformer, then through
                                      // appTokenStorage.authErrorTransformer, in that order.
                                      return socketSender.sendTyped(250,
                                                     ECashGetBalanceRequest.create(requestId,
                                                             SocketMessageSenderImpl.ackMode, authorization,
                                                             "GTDriverECash"),
                                                     null,
                                                     MandiriGetBalanceResponse.class,
                                                     new SocketMessageSenderImpl$16(socketSender,
                                                             requestId))
                                                     .getTimedResult()
                                                     .compose(new NonNullTransformer<>())
                                                     .compose(appTokenStorage.authErrorTransformer());
                                  } else {
                                      // The qualified super call reaches the inherited REST
                                      // version. An unqualified getBalance() here would re-enter
                                      // this final override and loop back through the flag check.
                                      return PaysiServiceHybridImpl.super.getBalance();
                                  }
                              });
    }

    @Override
    public final Observable<MandiriVerifyAccountResponse> verifyAccount() {
        // Same shape as getBalance, but under flag 4, message 252 and SocketMessageSenderImpl$17.
        return configPreferences.observePaysiEndpoints(4)
                       .flatMap((isEnabled) -> {
                           if (isEnabled) {
                               String requestId = generateRequestId();
                               Authorization authorization = socketSender.buildAuthorization();
                               return socketSender.sendTyped(252,
                                              ECashVerifyAccountRequest.create(requestId,
                                                      SocketMessageSenderImpl.ackMode, authorization,
                                                      "GTDriverECash"),
                                              null,
                                              MandiriVerifyAccountResponse.class,
                                              new SocketMessageSenderImpl$17(socketSender,
                                                      requestId))
                                              .getTimedResult()
                                              .compose(new NonNullTransformer<>())
                                              .compose(appTokenStorage.authErrorTransformer());
                           } else {
                               // Goes to the superclass method through the qualified super for the
                               // same reason as in getBalance, so the flag check is not repeated.
                               return PaysiServiceHybridImpl.super.verifyAccount();
                           }
                       });
    }

    @Override
    public final Observable<MandiriCheckBindingResponse> checkBinding(@NonNull String mobileNumber) {
        // Flag 32 selects the socket path, which sends message 255 with
        // SocketMessageSenderImpl$18.
        return configPreferences.observePaysiEndpoints(32)
                       .flatMap((isEnabled) -> {
                           if (isEnabled) {
                               String requestId = generateRequestId();
                               Authorization authorization = socketSender.buildAuthorization();
                               return socketSender.sendTyped(255,
                                              ECashBindCheckRequest.create(requestId,
                                                      SocketMessageSenderImpl.ackMode, authorization,
                                                      "GTDriverECash"),
                                              null,
                                              MandiriCheckBindingResponse.class,
                                              new SocketMessageSenderImpl$18(socketSender,
                                                      requestId))
                                              .getTimedResult()
                                              .compose(new NonNullTransformer<>())
                                              .compose(appTokenStorage.authErrorTransformer());
                           } else {
                               // The REST fallback is handed mobileNumber unchanged.
                               return PaysiServiceHybridImpl.super.checkBinding(mobileNumber);
                           }
                       });
    }

    @Override
    public final Observable<MandiriRegisterResponse> registerAccount(@NonNull String mobileNumber,
                                                                     @NonNull String pin,
                                                                     @NonNull String name,
                                                                     @NonNull String email) {
        // Flag 2 selects the socket path, which sends message 251.
        return configPreferences.observePaysiEndpoints(2)
                       .flatMap((isEnabled) -> {
                           if (isEnabled) {
                               // The try covers the PIN encryption and the whole send chain. Any
                               // exception thrown while building the request, including one from
                               // mandiriUtils.encrypt, is returned as an error Observable instead
                               // of escaping the flatMap function.
                               try {
                                   String requestId = generateRequestId();
                                   // The pin passes through Preconditions.checkNotNull before
                                   // mandiriUtils.encrypt. Only the encrypted result goes into the
                                   // socket request; the plain pin reaches only the REST fallback.
                                   String encryptedPin = mandiriUtils.encrypt(Preconditions.checkNotNull(
                                           pin,
                                           "pin should not be null"
                                   ));
                                   Authorization authorization = socketSender.buildAuthorization();
                                   return socketSender.sendTyped(251,
                                                  ECashRegisterAccountRequest.create(requestId,
                                                          SocketMessageSenderImpl.ackMode, authorization,
                                                          "GTDriverECash", encryptedPin),
                                                  null,
                                                  MandiriRegisterResponse.class,
                                                  new SocketMessageSenderImpl$19(socketSender,
                                                          requestId))
                                                  .getTimedResult()
                                                  .compose(new NonNullTransformer<>())
                                                  .compose(appTokenStorage.authErrorTransformer());
                               } catch (Exception e) {
                                   // The catch spans the whole try body, so a failure in
                                   // encryption or request building reaches the subscriber through
                                   // onError, just like an error from the socket response.
                                   return Observable.error(e);
                               }
                           } else {
                               // The REST fallback receives all four arguments unchanged,
                               // including the unencrypted pin.
                               return PaysiServiceHybridImpl.super.registerAccount(
                                       mobileNumber,
                                       pin,
                                       name,
                                       email
                               );
                           }
                       });
    }

    @Override
    public final Observable<MandiriTopupToCreditWalletResponse> topupToCreditWallet(@NonNull String amount) {
        // Flag 8 selects the socket path, which sends message 253.
        return configPreferences.observePaysiEndpoints(8)
                       .flatMap((isEnabled) -> {
                           if (isEnabled) {
                               String requestId = generateRequestId();
                               // The amount arrives as text and is parsed here, outside any try.
                               // For example, "50000" becomes 50000.0. A non-numeric string throws
                               // NumberFormatException inside the flatMap function, and RxJava
                               // delivers that as onError on the returned Observable.
                               double parsedAmount = Double.parseDouble(amount);
                               Authorization authorization = socketSender.buildAuthorization();
                               // The parsed amount is sent with the fixed strings "GTDriverECash"
                               // and "IDR", using SocketMessageSenderImpl$20.
                               return socketSender.sendTyped(253,
                                              ECashTopUpCreditRequest.create(requestId,
                                                      SocketMessageSenderImpl.ackMode, authorization,
                                                      "GTDriverECash", parsedAmount, "IDR"),
                                              null,
                                              MandiriTopupToCreditWalletResponse.class,
                                              new SocketMessageSenderImpl$20(socketSender,
                                                      requestId))
                                              .getTimedResult()
                                              .compose(new NonNullTransformer<>())
                                              .compose(appTokenStorage.authErrorTransformer());
                           } else {
                               // The fallback receives the original amount string, not the parsed
                               // double.
                               return PaysiServiceHybridImpl.super.topupToCreditWallet(amount);
                           }
                       });
    }

    @Override
    public final Observable<MandiriCashoutResponse> cashout(@NonNull String amount) {
        // Flag 16 selects the socket path. cashoutWithPin reads the same flag.
        return configPreferences.observePaysiEndpoints(16)
                       .flatMap((isEnabled) -> {
                           if (isEnabled) {
                               String requestId = generateRequestId();
                               // The parse sits outside any try, as in topupToCreditWallet, so bad
                               // input surfaces through flatMap's own error handling.
                               double parsedAmount = Double.parseDouble(amount);
                               Authorization authorization = socketSender.buildAuthorization();
                               // Uses the same message number 254 and response type as
                               // cashoutWithPin. This form passes "GTDriverCashWallet", a null PIN
                               // and 0 as the last argument, where cashoutWithPin passes the
                               // encrypted PIN and 1.
                               return socketSender.sendTyped(254,
                                              ECashCashOutRequest.create(requestId,
                                                      SocketMessageSenderImpl.ackMode, authorization,
                                                      "GTDriverCashWallet", null, parsedAmount, "IDR", 0),
                                              null,
                                              MandiriCashoutResponse.class,
                                              new SocketMessageSenderImpl$21(socketSender,
                                                      requestId))
                                              .getTimedResult()
                                              .compose(new NonNullTransformer<>())
                                              .compose(appTokenStorage.authErrorTransformer());
                           } else {
                               // The fallback receives the amount string unchanged.
                               return PaysiServiceHybridImpl.super.cashout(amount);
                           }
                       });
    }

    @Override
    public final Observable<MandiriCashoutResponse> cashoutWithPin(@NonNull String pin,
                                                                   @NonNull String amount) {
        // Shares flag 16 with cashout, so both methods move to the socket together or stay on REST
        // together.
        return configPreferences.observePaysiEndpoints(16)
                       .flatMap((isEnabled) -> {
                           if (isEnabled) {
                               // Here the amount is parsed inside the try. For example, "12a"
                               // becomes Observable.error through the catch rather than through
                               // flatMap; either way the subscriber sees onError.
                               try {
                                   String requestId = generateRequestId();
                                   // The pin is checked and encrypted first. If it fails, the
                                   // amount is never parsed and nothing is sent.
                                   String encryptedPin = mandiriUtils.encrypt(Preconditions.checkNotNull(
                                           pin,
                                           "pin should not be null"
                                   ));
                                   double parsedAmount = Double.parseDouble(amount);
                                   Authorization authorization = socketSender.buildAuthorization();
                                   // Sent as message 254 with SocketMessageSenderImpl$22, carrying
                                   // the encrypted PIN, the parsed amount, "IDR" and 1.
                                   return socketSender.sendTyped(254,
                                                  ECashCashOutRequest.create(requestId,
                                                          SocketMessageSenderImpl.ackMode, authorization,
                                                          "GTDriverCashWallet", encryptedPin, parsedAmount,
                                                          "IDR", 1),
                                                  null,
                                                  MandiriCashoutResponse.class,
                                                  new SocketMessageSenderImpl$22(socketSender,
                                                          requestId))
                                                  .getTimedResult()
                                                  .compose(new NonNullTransformer<>())
                                                  .compose(appTokenStorage.authErrorTransformer());
                               } catch (Exception e) {
                                   // Turns a failure in encryption, parsing or request building
                                   // into an error Observable for this emission.
                                   return Observable.error(e);
                               }
                           } else {
                               // The REST fallback gets the plain pin and the unparsed amount in
                               // the same order as the caller's arguments.
                               return PaysiServiceHybridImpl.super.cashoutWithPin(pin, amount);
                           }
                       });
    }

    @Override
    public final Observable<MandiriRequestBindingResponse> requestBinding(@NonNull String mobileNumber,
                                                                          @NonNull String pin,
                                                                          @NonNull String otp) {
        // Flag 64 selects the socket path, which sends message 256.
        return configPreferences.observePaysiEndpoints(64)
                       .flatMap((isEnabled) -> {
                           if (isEnabled) {
                               try {
                                   String requestId = generateRequestId();
                                   // The pin is encrypted before the otp. If both steps would
                                   // throw, the pin's exception is the one the catch returns.
                                   String encryptedPin = mandiriUtils.encrypt(Preconditions.checkNotNull(
                                           pin,
                                           "pin should not be null"
                                   ));
                                   // The otp is checked and encrypted separately with the same
                                   // mandiriUtils. Each value is encrypted on its own, not joined
                                   // with the pin.
                                   String encryptedOtp = mandiriUtils.encrypt(Preconditions.checkNotNull(
                                           otp,
                                           "otp should not be null"
                                   ));
                                   Authorization authorization = socketSender.buildAuthorization();
                                   // ECashBindApplyRequest carries the two encrypted strings with
                                   // "GTDriverECash". SocketMessageSenderImpl$23 gets the same
                                   // request id as the request.
                                   return socketSender.sendTyped(256,
                                                  ECashBindApplyRequest.create(requestId,
                                                          SocketMessageSenderImpl.ackMode, authorization,
                                                          "GTDriverECash", encryptedPin, encryptedOtp),
                                                  null,
                                                  MandiriRequestBindingResponse.class,
                                                  new SocketMessageSenderImpl$23(socketSender,
                                                          requestId))
                                                  .getTimedResult()
                                                  .compose(new NonNullTransformer<>())
                                                  .compose(appTokenStorage.authErrorTransformer());
                               } catch (Exception e) {
                                   // Any exception from the two encryptions or from building the
                                   // send chain becomes an error Observable for this emission.
                                   return Observable.error(e);
                               }
                           } else {
                               // The REST fallback receives mobileNumber, the plain pin and the
                               // plain otp unchanged.
                               return PaysiServiceHybridImpl.super.requestBinding(
                                       mobileNumber,
                                       pin,
                                       otp
                               );
                           }
                       });
    }
}
