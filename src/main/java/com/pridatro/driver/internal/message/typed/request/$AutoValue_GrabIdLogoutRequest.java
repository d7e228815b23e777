/*
 * Wraps one required gidToken string as an immutable request keyed "gidToken" for Gson and Moshi.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_GrabIdLogoutRequest extends GrabIdLogoutRequest {
  final String gidToken;

  $AutoValue_GrabIdLogoutRequest(
      String gidToken) {
    // A null token fails at once with "Null gidToken", so the getter, equals and hashCode can
    // assume a value.
    if (gidToken == null) {
      throw new NullPointerException("Null gidToken");
    }
    this.gidToken = gidToken;
  }

  @SerializedName("gidToken")
  @Json(name = "gidToken")
  @Override
  public final String getGidToken() {
    return gidToken;
  }

  @Override
  public String toString() {
    return "GrabIdLogoutRequest{"
        + "gidToken=" + gidToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GrabIdLogoutRequest) {
      GrabIdLogoutRequest that = (GrabIdLogoutRequest) o;
      return this.gidToken.equals(that.getGidToken());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= gidToken.hashCode();
    // Returns 1000003 XOR the token's hash.
    return h$;
  }
}
