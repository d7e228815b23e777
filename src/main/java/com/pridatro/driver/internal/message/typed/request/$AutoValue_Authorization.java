/*
 * Forwards token and time, either of which may be null, unchanged to $$AutoValue_Authorization.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

abstract class $AutoValue_Authorization extends $$AutoValue_Authorization {

  $AutoValue_Authorization(
      @Nullable String token,
      @Nullable String time) {
    super(token, time);
  }
}
