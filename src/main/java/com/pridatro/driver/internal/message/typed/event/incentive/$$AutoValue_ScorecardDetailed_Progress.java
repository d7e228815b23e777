/*
 * Value object pairing an optional name with an optional value string, each under a JSON key of
 * the same name for Gson and Moshi. Both drive equals, hashCode and toString.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ScorecardDetailed_Progress extends ScorecardDetailed$Progress {
  final String name;
  /**
   * value is stored as text, so equality compares strings rather than numbers, and "5" and "05"
   * are different.
   */
  final String value;

  $$AutoValue_ScorecardDetailed_Progress(
      @Nullable String name,
      @Nullable String value) {
    this.name = name;
    this.value = value;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("value")
  @Json(name = "value")
  @Nullable
  @Override
  public final String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "Progress{"
        + "name=" + name + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardDetailed$Progress) {
      ScorecardDetailed$Progress that = (ScorecardDetailed$Progress) o;
      // Compares name, then value. Each matches only if both are null or the strings are equal.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, the result is -721379959, because 1000003 squared wraps around in int
    // arithmetic and the null fields XOR in zeros.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    return h$;
  }
}
