/*
 * Holds one int status as an immutable value, whose getter maps to the JSON key "status" for both
 * Gson and Moshi. Its equals and hashCode depend on that status alone.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_GrabNowPairEvent extends GrabNowPairEvent {
  final int status;

  $$AutoValue_GrabNowPairEvent(
      int status) {
    this.status = status;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Override
  public final int getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "GrabNowPairEvent{"
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GrabNowPairEvent) {
      GrabNowPairEvent that = (GrabNowPairEvent) o;
      return this.status == that.getStatus();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For status 5 the hash is 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status;
    return h$;
  }
}
