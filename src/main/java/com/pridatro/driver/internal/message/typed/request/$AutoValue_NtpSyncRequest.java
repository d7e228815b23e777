/*
 * Wraps a single long ping value as an immutable request with the Gson and Moshi key ping, and
 * bases equality and hashing on that value alone.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_NtpSyncRequest extends NtpSyncRequest {
  final long ping;

  $AutoValue_NtpSyncRequest(
      long ping) {
    this.ping = ping;
  }

  @SerializedName("ping")
  @Json(name = "ping")
  @Override
  public final long getPing() {
    return ping;
  }

  @Override
  public String toString() {
    return "NtpSyncRequest{"
        + "ping=" + ping
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NtpSyncRequest) {
      NtpSyncRequest that = (NtpSyncRequest) o;
      return this.ping == that.getPing();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64 bits into 32 by XORing the high and low halves. For ping = 2^32 + 7 this gives
    // 6, and then 1000003 ^ 6 = 1000005.
    h$ ^= (int) ((ping >>> 32) ^ ping);
    return h$;
  }
}
