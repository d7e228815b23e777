/*
 * Carries an optional session id and an optional imei in final fields, with no checks on either.
 * The getters map them to the JSON keys "tmSessionID" and "imei" for both Gson and Moshi. equals
 * and hashCode treat two nulls as a match, and a null adds 0 to the hash.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_ThreatMetrixSessionRequest extends ThreatMetrixSessionRequest {
  final String tmSessionId;
  final String imei;

  $AutoValue_ThreatMetrixSessionRequest(
      @Nullable String tmSessionId,
      @Nullable String imei) {
    this.tmSessionId = tmSessionId;
    this.imei = imei;
  }

  @SerializedName("tmSessionID")
  @Json(name = "tmSessionID")
  @Nullable
  @Override
  public final String getTmSessionId() {
    return tmSessionId;
  }

  @SerializedName("imei")
  @Json(name = "imei")
  @Nullable
  @Override
  public final String getImei() {
    return imei;
  }

  @Override
  public String toString() {
    return "ThreatMetrixSessionRequest{"
        + "tmSessionId=" + tmSessionId + ", "
        + "imei=" + imei
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThreatMetrixSessionRequest) {
      ThreatMetrixSessionRequest that = (ThreatMetrixSessionRequest) o;
      // Each field matches when both sides are null or when equals holds, so a null on only one
      // side makes the requests unequal.
      return (this.tmSessionId == null ? that.getTmSessionId() == null : this.tmSessionId.equals(that.getTmSessionId()))
          && (this.imei == null ? that.getImei() == null : this.imei.equals(that.getImei()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null contributes 0 after the multiply, the same as any value whose hashCode is 0; equals
    // still tells those apart.
    h$ ^= (tmSessionId == null) ? 0 : tmSessionId.hashCode();
    h$ *= 1000003;
    h$ ^= (imei == null) ? 0 : imei.hashCode();
    return h$;
  }
}
