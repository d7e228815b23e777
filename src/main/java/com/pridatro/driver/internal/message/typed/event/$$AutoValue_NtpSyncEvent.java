/*
 * Holds three long values, ping, time and syncTime, as an immutable value, each mapped to its
 * same-named JSON key for Gson and Moshi. equals compares all three with ==, and hashCode folds
 * each 64-bit value into 32 bits before mixing it in.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_NtpSyncEvent extends NtpSyncEvent {
  final long ping;
  final long time;
  final long syncTime;

  $$AutoValue_NtpSyncEvent(
      long ping,
      long time,
      long syncTime) {
    this.ping = ping;
    this.time = time;
    this.syncTime = syncTime;
  }

  @SerializedName("ping")
  @Json(name = "ping")
  @Override
  public final long getPing() {
    return ping;
  }

  @SerializedName("time")
  @Json(name = "time")
  @Override
  public final long getTime() {
    return time;
  }

  @SerializedName("syncTime")
  @Json(name = "syncTime")
  @Override
  public final long getSyncTime() {
    return syncTime;
  }

  @Override
  public String toString() {
    return "NtpSyncEvent{"
        + "ping=" + ping + ", "
        + "time=" + time + ", "
        + "syncTime=" + syncTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NtpSyncEvent) {
      NtpSyncEvent that = (NtpSyncEvent) o;
      return this.ping == that.getPing()
          && this.time == that.getTime()
          && this.syncTime == that.getSyncTime();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // XORing the high 32 bits onto the low ones before the cast keeps both halves in the hash, the
    // same fold Long.hashCode uses. For ping 0x100000002 this gives 1 ^ 0x100000002 = 0x100000003,
    // which casts to 3.
    h$ ^= (int) ((ping >>> 32) ^ ping);
    h$ *= 1000003;
    h$ ^= (int) ((time >>> 32) ^ time);
    h$ *= 1000003;
    h$ ^= (int) ((syncTime >>> 32) ^ syncTime);
    return h$;
  }
}
