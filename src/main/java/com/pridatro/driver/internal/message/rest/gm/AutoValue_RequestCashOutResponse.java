/*
 * The concrete class built by the cash-out adapter's fromJson, keeping the nullable status as
 * given.
 */
package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

final class AutoValue_RequestCashOutResponse extends $AutoValue_RequestCashOutResponse {

  AutoValue_RequestCashOutResponse(
      @Nullable String status) {
    super(status);
  }
}
