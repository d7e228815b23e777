/*
 * Forwards amount, bookingCode and the int status to the parent constructor unchanged and adds no
 * state.
 */
package com.pridatro.driver.internal.message.typed.event;



abstract class $AutoValue_CashlessResultEvent extends $$AutoValue_CashlessResultEvent {

  $AutoValue_CashlessResultEvent(
      String amount,
      String bookingCode,
      int status) {
    super(amount, bookingCode, status);
  }
}
