/*
 * Wraps one long expiresIn value with value-based toString, equals and hashCode.
 */
package com.pridatro.driver.internal.message.rest.gm;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_RegisterTokenResponse extends RegisterTokenResponse {
  final long expiresIn;

  $$AutoValue_RegisterTokenResponse(
      long expiresIn) {
    this.expiresIn = expiresIn;
  }

  @SerializedName("expiresIn")
  @Json(name = "expiresIn")
  @Override
  public final long getExpiresIn() {
    return expiresIn;
  }

  @Override
  public String toString() {
    return "RegisterTokenResponse{"
        + "expiresIn=" + expiresIn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterTokenResponse) {
      RegisterTokenResponse that = (RegisterTokenResponse) o;
      return this.expiresIn == that.getExpiresIn();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // XORs the high and low 32-bit halves. 3600 has an empty high half and stays 3600, giving
    // 1000003 ^ 3600. -1 has both halves all ones and folds to 0, leaving 1000003.
    h$ ^= (int) ((expiresIn >>> 32) ^ expiresIn);
    return h$;
  }
}
