/*
 * Groups seven optional OpeningHour values, one per weekday from Monday to Sunday, into a weekly
 * schedule. Any day can be null, so callers must treat a missing day separately from a day whose
 * OpeningHour marks it closed. equals, hashCode and toString walk the days in the same
 * Monday-first order and leave each day to OpeningHour's own methods.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_WeeklyOpeningHours extends WeeklyOpeningHours {
  final OpeningHour monday;
  final OpeningHour tuesday;
  final OpeningHour wednesday;
  final OpeningHour thursday;
  final OpeningHour friday;
  final OpeningHour saturday;
  final OpeningHour sunday;

  /**
   * No argument is checked; the seven references are stored as passed, and one OpeningHour may be
   * shared by several days.
   */
  $AutoValue_WeeklyOpeningHours(
      @Nullable OpeningHour monday,
      @Nullable OpeningHour tuesday,
      @Nullable OpeningHour wednesday,
      @Nullable OpeningHour thursday,
      @Nullable OpeningHour friday,
      @Nullable OpeningHour saturday,
      @Nullable OpeningHour sunday) {
    this.monday = monday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
    this.thursday = thursday;
    this.friday = friday;
    this.saturday = saturday;
    this.sunday = sunday;
  }

  /**
   * The JSON keys are the lower-case English day names, the same as the field names.
   */
  @SerializedName("monday")
  @Json(name = "monday")
  @Nullable
  @Override
  public final OpeningHour getMonday() {
    return monday;
  }

  @SerializedName("tuesday")
  @Json(name = "tuesday")
  @Nullable
  @Override
  public final OpeningHour getTuesday() {
    return tuesday;
  }

  @SerializedName("wednesday")
  @Json(name = "wednesday")
  @Nullable
  @Override
  public final OpeningHour getWednesday() {
    return wednesday;
  }

  @SerializedName("thursday")
  @Json(name = "thursday")
  @Nullable
  @Override
  public final OpeningHour getThursday() {
    return thursday;
  }

  @SerializedName("friday")
  @Json(name = "friday")
  @Nullable
  @Override
  public final OpeningHour getFriday() {
    return friday;
  }

  @SerializedName("saturday")
  @Json(name = "saturday")
  @Nullable
  @Override
  public final OpeningHour getSaturday() {
    return saturday;
  }

  @SerializedName("sunday")
  @Json(name = "sunday")
  @Nullable
  @Override
  public final OpeningHour getSunday() {
    return sunday;
  }

  @Override
  public String toString() {
    // Each nested OpeningHour prints through its own toString, and a null day prints as null.
    return "WeeklyOpeningHours{"
        + "monday=" + monday + ", "
        + "tuesday=" + tuesday + ", "
        + "wednesday=" + wednesday + ", "
        + "thursday=" + thursday + ", "
        + "friday=" + friday + ", "
        + "saturday=" + saturday + ", "
        + "sunday=" + sunday
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeeklyOpeningHours) {
      WeeklyOpeningHours that = (WeeklyOpeningHours) o;
      // Compares day by day and null-aware: both weeks must have the same days missing, and each
      // present day must equal the other's by OpeningHour.equals. The first mismatch ends the
      // chain.
      return (this.monday == null ? that.getMonday() == null : this.monday.equals(that.getMonday()))
          && (this.tuesday == null ? that.getTuesday() == null : this.tuesday.equals(that.getTuesday()))
          && (this.wednesday == null ? that.getWednesday() == null : this.wednesday.equals(that.getWednesday()))
          && (this.thursday == null ? that.getThursday() == null : this.thursday.equals(that.getThursday()))
          && (this.friday == null ? that.getFriday() == null : this.friday.equals(that.getFriday()))
          && (this.saturday == null ? that.getSaturday() == null : this.saturday.equals(that.getSaturday()))
          && (this.sunday == null ? that.getSunday() == null : this.sunday.equals(that.getSunday()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Days fold in Monday first with a multiply followed by an XOR, so position matters: the same
    // hours on Monday instead of Tuesday usually give a different hash. A null day contributes 0
    // in its step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (monday == null) ? 0 : monday.hashCode();
    h$ *= 1000003;
    h$ ^= (tuesday == null) ? 0 : tuesday.hashCode();
    h$ *= 1000003;
    h$ ^= (wednesday == null) ? 0 : wednesday.hashCode();
    h$ *= 1000003;
    h$ ^= (thursday == null) ? 0 : thursday.hashCode();
    h$ *= 1000003;
    h$ ^= (friday == null) ? 0 : friday.hashCode();
    h$ *= 1000003;
    h$ ^= (saturday == null) ? 0 : saturday.hashCode();
    h$ *= 1000003;
    h$ ^= (sunday == null) ? 0 : sunday.hashCode();
    return h$;
  }
}
