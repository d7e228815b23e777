package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_RegisterTokenResponse extends RegisterTokenResponse {
  final String token;

  $$AutoValue_RegisterTokenResponse(
      @Nullable String token) {
    this.token = token;
  }

  @SerializedName("token")
  @Json(name = "token")
  @Nullable
  @Override
  public final String getToken() {
    return token;
  }

  @Override
  public String toString() {
    return "RegisterTokenResponse{"
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterTokenResponse) {
      RegisterTokenResponse that = (RegisterTokenResponse) o;
      return (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    return h$;
  }
}
