/*
 * Final type that forwards the top-up amount, the new balance and the int status, in order, to its
 * superclass.
 */
package com.pridatro.driver.internal.message.typed.event;



final class AutoValue_CreditTopUpEvent extends $AutoValue_CreditTopUpEvent {

  AutoValue_CreditTopUpEvent(
      double topUpAmount,
      double newBalance,
      int status) {
    super(topUpAmount, newBalance, status);
  }
}
