/*
 * Immutable reply value of three ints, status, quota and remaining, compared field by field and
 * hashed in that order; none can be null, so an unset value is simply 0.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_FavLocQuotaResponse extends FavLocQuotaResponse {
  final int status;
  final int quota;
  final int remaining;

  $$AutoValue_FavLocQuotaResponse(
      int status,
      int quota,
      int remaining) {
    this.status = status;
    this.quota = quota;
    this.remaining = remaining;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Override
  public final int getStatus() {
    return status;
  }

  @SerializedName("quota")
  @Json(name = "quota")
  @Override
  public final int getQuota() {
    return quota;
  }

  @SerializedName("remaining")
  @Json(name = "remaining")
  @Override
  public final int getRemaining() {
    return remaining;
  }

  @Override
  public String toString() {
    // Example output: FavLocQuotaResponse{status=1, quota=5, remaining=2}.
    return "FavLocQuotaResponse{"
        + "status=" + status + ", "
        + "quota=" + quota + ", "
        + "remaining=" + remaining
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FavLocQuotaResponse) {
      FavLocQuotaResponse that = (FavLocQuotaResponse) o;
      // Plain int comparison on all three fields; any FavLocQuotaResponse whose getters return the
      // same numbers matches.
      return this.status == that.getStatus()
          && this.quota == that.getQuota()
          && this.remaining == that.getRemaining();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With status 0, the first XOR leaves 1000003 unchanged; the later multiplications overflow
    // int and wrap, which Java allows without error.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= quota;
    h$ *= 1000003;
    h$ ^= remaining;
    return h$;
  }
}
