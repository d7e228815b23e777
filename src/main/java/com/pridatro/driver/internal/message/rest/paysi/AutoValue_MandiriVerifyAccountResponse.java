/*
 * Final, instantiable verification response built by its JSON adapter; it forwards the nullable
 * message id, status and error unchanged.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

final class AutoValue_MandiriVerifyAccountResponse extends $AutoValue_MandiriVerifyAccountResponse {

  AutoValue_MandiriVerifyAccountResponse(
      @Nullable String msgId,
      @Nullable String status,
      @Nullable String error) {
    super(msgId, status, error);
  }
}
