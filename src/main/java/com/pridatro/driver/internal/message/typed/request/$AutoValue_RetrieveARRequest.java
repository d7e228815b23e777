/*
 * Wraps a single int taxiTypeId as an immutable request keyed taxiTypeId for Gson and Moshi, with
 * equality and hashing on that int.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_RetrieveARRequest extends RetrieveARRequest {
  final int taxiTypeId;

  $AutoValue_RetrieveARRequest(
      int taxiTypeId) {
    this.taxiTypeId = taxiTypeId;
  }

  @SerializedName("taxiTypeId")
  @Json(name = "taxiTypeId")
  @Override
  public final int getTaxiTypeId() {
    return taxiTypeId;
  }

  @Override
  public String toString() {
    return "RetrieveARRequest{"
        + "taxiTypeId=" + taxiTypeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RetrieveARRequest) {
      RetrieveARRequest that = (RetrieveARRequest) o;
      return this.taxiTypeId == that.getTaxiTypeId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field, the hash is 1000003 XOR the value. For taxiTypeId 5 that is 1000003 ^ 5 =
    // 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= taxiTypeId;
    return h$;
  }
}
