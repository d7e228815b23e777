/*
 * Final, instantiable cash-out response whose constructor forwards message id, status, transfer
 * status and error, all nullable, unchanged.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

final class AutoValue_MandiriCashoutResponse extends $AutoValue_MandiriCashoutResponse {

  AutoValue_MandiriCashoutResponse(
      @Nullable String msgId,
      @Nullable String status,
      @Nullable String transferStatus,
      @Nullable String error) {
    super(msgId, status, transferStatus, error);
  }
}
