/*
 * Forwards msgId, authType and authorization unchanged to $$AutoValue_CashSettingsRequest; only
 * authType, a primitive int, cannot be null.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

abstract class $AutoValue_CashSettingsRequest extends $$AutoValue_CashSettingsRequest {

  $AutoValue_CashSettingsRequest(
      @Nullable String msgId,
      int authType,
      @Nullable Authorization authorization) {
    super(msgId, authType, authorization);
  }
}
