/*
 * The concrete class that the Moshi adapter instantiates. It passes its nullable message up
 * unchanged.
 */
package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

final class AutoValue_CashOutErrorResponse extends $AutoValue_CashOutErrorResponse {

  AutoValue_CashOutErrorResponse(
      @Nullable String message) {
    super(message);
  }
}
