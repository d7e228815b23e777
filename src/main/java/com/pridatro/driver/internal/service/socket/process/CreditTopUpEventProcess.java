/*
 * Stores the new credit balance from a top-up event. The decoded event's decimal balance is
 * rounded to four places and written as a string through MainSharedPrefs.setBalance. The write
 * result then decides whether the original message continues or an error is emitted.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.CreditTopUpEvent;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import java.math.BigDecimal;

import rx.Observable;
import rx.functions.Func1;

/**
 * Process credit top up messages.
 *
 * Write new balance value into {@link MainSharedPrefs}
 */
class CreditTopUpEventProcess extends ASocketMessageProcess {

  /**
   * Preference store that holds the balance string.
   */
  final MainSharedPrefs preferences;

  CreditTopUpEventProcess(
      SocketMessageSenderImpl sender,
      MainSharedPrefs preferences) {
    super(sender);
    this.preferences = preferences;
  }

  @Override
  public final Observable process(@NonNull Object object) {
    // Non-TypedMessage input throws ClassCastException before any stream exists.
    final TypedMessage message = (TypedMessage) object;
    return processMessage(message)
        .flatMap(new Func1<CreditTopUpEvent, Observable<? extends TypedMessage>>() {

          @Override
          public Observable<? extends TypedMessage> call(@NonNull CreditTopUpEvent creditTopUpEvent) {
            // The balance is stored with exactly four decimals, rounded half up: 12.34565 becomes
            // "12.3457" and 5 becomes "5.0000". toPlainString never uses exponent form.
            return preferences.setBalance(creditTopUpEvent.getNewBalanceDecimal().setScale(4, BigDecimal.ROUND_HALF_UP)
                .toPlainString())
                .flatMap(new Func1<Boolean, Observable<? extends TypedMessage>>() {
                  @Override
                  public Observable<? extends TypedMessage> call(Boolean isSuccess) {
                    // true passes the unchanged original message on; false becomes an
                    // IllegalStateException, so a failed write stops the message.
                    return isSuccess ? Observable.just(message) : Observable.error(new IllegalStateException(
                        "Failed to write new balance into SharedPrefs"));
                  }
                });
          }
        });
  }


}
