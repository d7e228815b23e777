/*
 * Immutable pair of non-null strings, on and off, with getters carrying matching JSON keys for
 * Gson and Moshi and value-based equals and hashCode.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_GetDailyHistoryEvent_Icon extends GetDailyHistoryEvent$Icon {
  final String on;
  final String off;

  $AutoValue_GetDailyHistoryEvent_Icon(
      String on,
      String off) {
    // on is checked before off, so a call with both null fails with "Null on". A null in either
    // argument throws NullPointerException and no instance is built.
    if (on == null) {
      throw new NullPointerException("Null on");
    }
    this.on = on;
    if (off == null) {
      throw new NullPointerException("Null off");
    }
    this.off = off;
  }

  @SerializedName("on")
  @Json(name = "on")
  @Override
  public final String getOn() {
    return on;
  }

  @SerializedName("off")
  @Json(name = "off")
  @Override
  public final String getOff() {
    return off;
  }

  @Override
  public String toString() {
    return "Icon{"
        + "on=" + on + ", "
        + "off=" + off
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetDailyHistoryEvent$Icon) {
      GetDailyHistoryEvent$Icon that = (GetDailyHistoryEvent$Icon) o;
      // The constructor forbids null, so the fields are dereferenced here and in hashCode without
      // guards. Equality holds against any Icon implementation with equal strings.
      return this.on.equals(that.getOn())
          && this.off.equals(that.getOff());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= on.hashCode();
    h$ *= 1000003;
    h$ ^= off.hashCode();
    return h$;
  }
}
