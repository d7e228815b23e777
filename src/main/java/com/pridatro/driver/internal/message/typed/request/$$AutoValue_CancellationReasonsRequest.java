/*
 * Immutable request with a single int taxiTypeId, serialized under that key by Gson and Moshi.
 * Equality and hashing depend on that int alone.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_CancellationReasonsRequest extends CancellationReasonsRequest {
  final int taxiTypeId;

  $$AutoValue_CancellationReasonsRequest(
      int taxiTypeId) {
    this.taxiTypeId = taxiTypeId;
  }

  @SerializedName("taxiTypeId")
  @Json(name = "taxiTypeId")
  @Override
  public final int taxiTypeId() {
    return taxiTypeId;
  }

  @Override
  public String toString() {
    return "CancellationReasonsRequest{"
        + "taxiTypeId=" + taxiTypeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancellationReasonsRequest) {
      CancellationReasonsRequest that = (CancellationReasonsRequest) o;
      return this.taxiTypeId == that.taxiTypeId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For example, taxiTypeId 5 gives 1 * 1000003 ^ 5 = 1000006.
    h$ ^= taxiTypeId;
    return h$;
  }
}
