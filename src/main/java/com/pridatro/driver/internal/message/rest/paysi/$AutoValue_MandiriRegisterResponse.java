/*
 * Passes the three nullable register values unchanged to the superclass constructor.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

abstract class $AutoValue_MandiriRegisterResponse extends $$AutoValue_MandiriRegisterResponse {

  $AutoValue_MandiriRegisterResponse(
      @Nullable String msgId,
      @Nullable String status,
      @Nullable String error) {
    super(msgId, status, error);
  }
}
