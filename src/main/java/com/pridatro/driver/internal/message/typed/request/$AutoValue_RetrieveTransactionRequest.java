/*
 * Wraps a single long since value as an immutable request keyed since for Gson and Moshi, with
 * equality and hashing on that value.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_RetrieveTransactionRequest extends RetrieveTransactionRequest {
  final long since;

  $AutoValue_RetrieveTransactionRequest(
      long since) {
    this.since = since;
  }

  @SerializedName("since")
  @Json(name = "since")
  @Override
  public final long getSince() {
    return since;
  }

  @Override
  public String toString() {
    return "RetrieveTransactionRequest{"
        + "since=" + since
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RetrieveTransactionRequest) {
      RetrieveTransactionRequest that = (RetrieveTransactionRequest) o;
      return this.since == that.getSince();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long is folded to an int by XORing its upper and lower halves. since = 0 folds to 0, so
    // the hash is 1000003, while since = 1 gives 1000003 ^ 1 = 1000002.
    h$ ^= (int) ((since >>> 32) ^ since);
    return h$;
  }
}
