/*
 * Final, instantiable balance response; the balance is a nullable String, not a number, forwarded
 * with message id, status and error unchanged.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

final class AutoValue_MandiriGetBalanceResponse extends $AutoValue_MandiriGetBalanceResponse {

  AutoValue_MandiriGetBalanceResponse(
      @Nullable String msgId,
      @Nullable String status,
      @Nullable String balance,
      @Nullable String error) {
    super(msgId, status, balance, error);
  }
}
