/*
 * Final, instantiable binding request response; it forwards the nullable message id, status and
 * error to the superclass as they are.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

final class AutoValue_MandiriRequestBindingResponse extends $AutoValue_MandiriRequestBindingResponse {

  AutoValue_MandiriRequestBindingResponse(
      @Nullable String msgId,
      @Nullable String status,
      @Nullable String error) {
    super(msgId, status, error);
  }
}
