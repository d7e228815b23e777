/*
 * Immutable value holding a nullable token and time, both read and written under those same keys
 * by Gson and Moshi. equals accepts any Authorization and reads the other side through its
 * accessors, so it compares by field values and not by concrete class.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_Authorization extends Authorization {
  final String token;
  final String time;

  $$AutoValue_Authorization(
      @Nullable String token,
      @Nullable String time) {
    this.token = token;
    this.time = time;
  }

  @SerializedName("token")
  @Json(name = "token")
  @Nullable
  @Override
  public final String token() {
    return token;
  }

  @SerializedName("time")
  @Json(name = "time")
  @Nullable
  @Override
  public final String time() {
    return time;
  }

  @Override
  public String toString() {
    return "Authorization{"
        + "token=" + token + ", "
        + "time=" + time
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Authorization) {
      Authorization that = (Authorization) o;
      // Two nulls count as equal, while a null on one side only makes the objects unequal.
      return (this.token == null ? that.token() == null : this.token.equals(that.token()))
          && (this.time == null ? that.time() == null : this.time.equals(that.time()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h$ = h$ * 1000003 ^ fieldHash, with 0 for a null field, so two
    // instances with both fields null always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : time.hashCode();
    return h$;
  }
}
