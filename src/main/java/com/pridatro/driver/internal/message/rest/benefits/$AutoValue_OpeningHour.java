/*
 * Describes one day's opening rule: optional open and close strings plus two flags, alwaysOpen and
 * alwaysClose. The constructor takes any combination of these as given. Equality and hashing cover
 * all four fields, with the strings checked null-aware and the flags compared by value.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_OpeningHour extends OpeningHour {
  final String open;
  final String close;
  final boolean alwaysOpen;
  final boolean alwaysClose;

  $AutoValue_OpeningHour(
      @Nullable String open,
      @Nullable String close,
      boolean alwaysOpen,
      boolean alwaysClose) {
    this.open = open;
    this.close = close;
    // The two flags are independent: both can be true at once, and neither is tied to whether open
    // or close is set.
    this.alwaysOpen = alwaysOpen;
    this.alwaysClose = alwaysClose;
  }

  @SerializedName("open")
  @Json(name = "open")
  @Nullable
  @Override
  public final String getOpen() {
    return open;
  }

  @SerializedName("close")
  @Json(name = "close")
  @Nullable
  @Override
  public final String getClose() {
    return close;
  }

  @SerializedName("alwaysOpen")
  @Json(name = "alwaysOpen")
  @Override
  public final boolean getAlwaysOpen() {
    return alwaysOpen;
  }

  @SerializedName("alwaysClose")
  @Json(name = "alwaysClose")
  @Override
  public final boolean getAlwaysClose() {
    return alwaysClose;
  }

  @Override
  public String toString() {
    return "OpeningHour{"
        + "open=" + open + ", "
        + "close=" + close + ", "
        + "alwaysOpen=" + alwaysOpen + ", "
        + "alwaysClose=" + alwaysClose
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OpeningHour) {
      OpeningHour that = (OpeningHour) o;
      // The times compare as text, so "9:00" and "09:00" are different; no time parsing happens
      // here.
      return (this.open == null ? that.getOpen() == null : this.open.equals(that.getOpen()))
          && (this.close == null ? that.getClose() == null : this.close.equals(that.getClose()))
          && this.alwaysOpen == that.getAlwaysOpen()
          && this.alwaysClose == that.getAlwaysClose();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (open == null) ? 0 : open.hashCode();
    h$ *= 1000003;
    h$ ^= (close == null) ? 0 : close.hashCode();
    h$ *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses, so
    // this step always changes the hash and true and false give different results.
    h$ ^= alwaysOpen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= alwaysClose ? 1231 : 1237;
    return h$;
  }
}
