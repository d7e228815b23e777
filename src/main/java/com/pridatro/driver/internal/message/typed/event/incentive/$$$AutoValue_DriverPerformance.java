/*
 * Holds one DriverPerformance record: five nullable strings and a qualified flag, set once by the
 * constructor and returned unchanged by final getters. Each getter carries the same key name for
 * both Gson and Moshi. toString, equals and hashCode are all built from these six fields, so two
 * instances with equal field values compare equal and hash alike.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_DriverPerformance extends DriverPerformance {
  /**
   * The fields are package-private and final, and no setter exists, so the state is fixed once the
   * constructor returns.
   */
  final String icon;
  final String name;
  final String target;
  final String rawTarget;
  final String value;
  final boolean qualified;

  $$$AutoValue_DriverPerformance(
      @Nullable String icon,
      @Nullable String name,
      @Nullable String target,
      @Nullable String rawTarget,
      @Nullable String value,
      boolean qualified) {
    this.icon = icon;
    this.name = name;
    this.target = target;
    this.rawTarget = rawTarget;
    this.value = value;
    this.qualified = qualified;
  }

  @SerializedName("icon")
  @Json(name = "icon")
  @Nullable
  @Override
  public final String getIcon() {
    return icon;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("target")
  @Json(name = "target")
  @Nullable
  @Override
  public final String getTarget() {
    return target;
  }

  @SerializedName("rawTarget")
  @Json(name = "rawTarget")
  @Nullable
  @Override
  public final String getRawTarget() {
    return rawTarget;
  }

  @SerializedName("value")
  @Json(name = "value")
  @Nullable
  @Override
  public final String getValue() {
    return value;
  }

  @SerializedName("qualified")
  @Json(name = "qualified")
  @Override
  public final boolean isQualified() {
    return qualified;
  }

  @Override
  public String toString() {
    // String concatenation prints null fields as the text null, so a record with only the flag set
    // renders as DriverPerformance{icon=null, name=null, target=null, rawTarget=null, value=null,
    // qualified=true}.
    return "DriverPerformance{"
        + "icon=" + icon + ", "
        + "name=" + name + ", "
        + "target=" + target + ", "
        + "rawTarget=" + rawTarget + ", "
        + "value=" + value + ", "
        + "qualified=" + qualified
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DriverPerformance) {
      DriverPerformance that = (DriverPerformance) o;
      // Reads this side's fields but the other side's getters, so any DriverPerformance can match,
      // not only this class; two strings match when both are null or equals holds.
      return (this.icon == null ? that.getIcon() == null : this.icon.equals(that.getIcon()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.target == null ? that.getTarget() == null : this.target.equals(that.getTarget()))
          && (this.rawTarget == null ? that.getRawTarget() == null : this.rawTarget.equals(that.getRawTarget()))
          && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()))
          && this.qualified == that.isQualified();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in a fixed order by multiplying by 1000003 and then XOR-ing; a null string
    // adds 0, and the flag adds 1231 or 1237, the values Boolean.hashCode gives.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (target == null) ? 0 : target.hashCode();
    h$ *= 1000003;
    h$ ^= (rawTarget == null) ? 0 : rawTarget.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    h$ *= 1000003;
    h$ ^= qualified ? 1231 : 1237;
    return h$;
  }
}
