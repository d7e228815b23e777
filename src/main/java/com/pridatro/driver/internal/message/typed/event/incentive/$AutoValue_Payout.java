/*
 * Forwards the qualified flag, the nullable amount and totalAmount strings and the nullable Reason
 * list, in order, to the superclass.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_Payout extends $$AutoValue_Payout {

  $AutoValue_Payout(
      boolean qualified,
      @Nullable String amount,
      @Nullable String totalAmount,
      @Nullable List<Reason> reasons) {
    super(qualified, amount, totalAmount, reasons);
  }
}
