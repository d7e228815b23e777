/*
 * Holds a logout response made of a primitive int result code and a nullable reason string. The
 * values are fixed at construction and returned by final getters annotated for Gson and Moshi.
 * Equality needs the same code and an equal reason, null matching only null.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_GrabIdLogoutResponseEvent extends GrabIdLogoutResponseEvent {
  /**
   * Stored as whatever int the caller passes; this class gives no meaning to any particular value.
   */
  final int resultCode;
  final String reason;

  $$AutoValue_GrabIdLogoutResponseEvent(
      int resultCode,
      @Nullable String reason) {
    this.resultCode = resultCode;
    this.reason = reason;
  }

  @SerializedName("resultCode")
  @Json(name = "resultCode")
  @Override
  public final int getResultCode() {
    return resultCode;
  }

  @SerializedName("reason")
  @Json(name = "reason")
  @Nullable
  @Override
  public final String getReason() {
    return reason;
  }

  @Override
  public String toString() {
    return "GrabIdLogoutResponseEvent{"
        + "resultCode=" + resultCode + ", "
        + "reason=" + reason
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GrabIdLogoutResponseEvent) {
      GrabIdLogoutResponseEvent that = (GrabIdLogoutResponseEvent) o;
      // The code is compared first with ==, which skips the string comparison whenever the codes
      // differ.
      return this.resultCode == that.getResultCode()
          && (this.reason == null ? that.getReason() == null : this.reason.equals(that.getReason()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The code is XORed in directly, so a code of 0 contributes nothing beyond the multiply.
    h$ ^= resultCode;
    h$ *= 1000003;
    h$ ^= (reason == null) ? 0 : reason.hashCode();
    return h$;
  }
}
