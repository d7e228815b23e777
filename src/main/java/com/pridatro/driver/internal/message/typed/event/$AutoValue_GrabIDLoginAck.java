package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_GrabIDLoginAck extends $$AutoValue_GrabIDLoginAck {

  $AutoValue_GrabIDLoginAck(
      @Nullable String token,
      @Nullable String error) {
    super(token, error);
  }
}
