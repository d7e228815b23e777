/*
 * Holds a SelfieVerifyResponseEvent as a nullable authID string and a primitive int status, both
 * mapped to JSON keys of the same name for Gson and Moshi.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_SelfieVerifyResponseEvent extends SelfieVerifyResponseEvent {
  final String authID;
  final int status;

  $$AutoValue_SelfieVerifyResponseEvent(
      @Nullable String authID,
      int status) {
    this.authID = authID;
    this.status = status;
  }

  @SerializedName("authID")
  @Json(name = "authID")
  @Nullable
  @Override
  public final String getAuthID() {
    return authID;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Override
  public final int getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "SelfieVerifyResponseEvent{"
        + "authID=" + authID + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelfieVerifyResponseEvent) {
      SelfieVerifyResponseEvent that = (SelfieVerifyResponseEvent) o;
      // status is a primitive that cannot be null, so it is compared with == after the null-safe
      // authID check.
      return (this.authID == null ? that.getAuthID() == null : this.authID.equals(that.getAuthID()))
          && this.status == that.getStatus();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (authID == null) ? 0 : authID.hashCode();
    h$ *= 1000003;
    // The int status is XORed in directly as its own hash. With a null authID and status 7, the
    // result is (1000003 * 1000003, wrapped to int) XOR 7.
    h$ ^= status;
    return h$;
  }
}
