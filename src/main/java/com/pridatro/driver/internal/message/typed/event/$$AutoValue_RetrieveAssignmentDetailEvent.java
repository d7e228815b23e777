/*
 * Holds an int status, a boolean sysLock and a long lockTime as an immutable value, mapped to the
 * same-named JSON keys for Gson and Moshi. The boolean getter is named isSysLock, but its JSON key
 * stays "sysLock" through the annotations.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_RetrieveAssignmentDetailEvent extends RetrieveAssignmentDetailEvent {
  final int status;
  final boolean sysLock;
  final long lockTime;

  $$AutoValue_RetrieveAssignmentDetailEvent(
      int status,
      boolean sysLock,
      long lockTime) {
    this.status = status;
    this.sysLock = sysLock;
    this.lockTime = lockTime;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Override
  public final int getStatus() {
    return status;
  }

  @SerializedName("sysLock")
  @Json(name = "sysLock")
  @Override
  public final boolean isSysLock() {
    return sysLock;
  }

  @SerializedName("lockTime")
  @Json(name = "lockTime")
  @Override
  public final long getLockTime() {
    return lockTime;
  }

  @Override
  public String toString() {
    return "RetrieveAssignmentDetailEvent{"
        + "status=" + status + ", "
        + "sysLock=" + sysLock + ", "
        + "lockTime=" + lockTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RetrieveAssignmentDetailEvent) {
      RetrieveAssignmentDetailEvent that = (RetrieveAssignmentDetailEvent) o;
      return this.status == that.getStatus()
          && this.sysLock == that.isSysLock()
          && this.lockTime == that.getLockTime();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    // true adds 1231 and false adds 1237, the same constants Boolean.hashCode uses, so either
    // value of the flag changes the hash.
    h$ ^= sysLock ? 1231 : 1237;
    h$ *= 1000003;
    // The high half of lockTime is XORed onto the low half, so a value of 0x100000000 hashes as 1
    // rather than 0.
    h$ ^= (int) ((lockTime >>> 32) ^ lockTime);
    return h$;
  }
}
