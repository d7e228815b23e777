/*
 * Immutable request carrying a required byte array of pings and an optional ip, both under the
 * same keys for Gson and Moshi. The constructor rejects a null pings array, and equals and
 * hashCode rely on that by calling pings.equals and pings.hashCode with no null check.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_BatchLocationUpdate extends BatchLocationUpdate {
  final byte[] pings;
  final String ip;

  $$AutoValue_BatchLocationUpdate(
      byte[] pings,
      @Nullable String ip) {
    // Failing here at construction means no instance can exist with a null pings.
    if (pings == null) {
      throw new NullPointerException("Null pings");
    }
    this.pings = pings;
    this.ip = ip;
  }

  @SerializedName("pings")
  @Json(name = "pings")
  @Override
  public final byte[] pings() {
    return pings;
  }

  @SerializedName("ip")
  @Json(name = "ip")
  @Nullable
  @Override
  public final String ip() {
    return ip;
  }

  @Override
  public String toString() {
    return "BatchLocationUpdate{"
        + "pings=" + pings + ", "
        + "ip=" + ip
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BatchLocationUpdate) {
      BatchLocationUpdate that = (BatchLocationUpdate) o;
      return this.pings.equals(that.pings())
          && (this.ip == null ? that.ip() == null : this.ip.equals(that.ip()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pings.hashCode();
    h$ *= 1000003;
    h$ ^= (ip == null) ? 0 : ip.hashCode();
    return h$;
  }
}
