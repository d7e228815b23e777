package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

final class AutoValue_RegisterTokenResponse extends $AutoValue_RegisterTokenResponse {

  AutoValue_RegisterTokenResponse(
      @Nullable String token) {
    super(token);
  }
}
