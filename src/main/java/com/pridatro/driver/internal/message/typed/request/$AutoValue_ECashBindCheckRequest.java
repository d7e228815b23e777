/*
 * Forwards msgId, authType, authorization and userType unchanged to
 * $$AutoValue_ECashBindCheckRequest; only authType, an int, is not nullable.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

abstract class $AutoValue_ECashBindCheckRequest extends $$AutoValue_ECashBindCheckRequest {

  $AutoValue_ECashBindCheckRequest(
      @Nullable String msgId,
      int authType,
      @Nullable Authorization authorization,
      @Nullable String userType) {
    super(msgId, authType, authorization, userType);
  }
}
