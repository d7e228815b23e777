/*
 * Forwards a nullable currency code and amount unchanged to the superclass constructor and adds no
 * state.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

abstract class $$AutoValue_Campaign_Payout extends $$$AutoValue_Campaign_Payout {

  $$AutoValue_Campaign_Payout(
      @Nullable String currencyCode,
      @Nullable String amount) {
    super(currencyCode, amount);
  }
}
