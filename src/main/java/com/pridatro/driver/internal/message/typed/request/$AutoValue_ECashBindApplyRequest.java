/*
 * Forwards all six values unchanged, in order, to $$AutoValue_ECashBindApplyRequest; every
 * parameter except the primitive authType is marked nullable.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

abstract class $AutoValue_ECashBindApplyRequest extends $$AutoValue_ECashBindApplyRequest {

  $AutoValue_ECashBindApplyRequest(
      @Nullable String msgId,
      int authType,
      @Nullable Authorization authorization,
      @Nullable String userType,
      @Nullable String encryptedPin,
      @Nullable String encryptedOtp) {
    super(msgId, authType, authorization, userType, encryptedPin, encryptedOtp);
  }
}
