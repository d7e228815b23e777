/*
 * Carries a summary of incentives in three optional lists (active, upcoming, other), plus optional
 * cursor, offset and timestamp strings and an optional Meta. Each getter is bound to the JSON key
 * of its field name for Gson and Moshi. equals, hashCode and toString all cover the seven fields
 * in declaration order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_ScorecardsEventV2 extends ScorecardsEventV2 {
  /**
   * The three incentive lists are stored as the references passed in and are not copied. Mutating
   * one afterwards changes this object's equality and hash.
   */
  final List<SummarisedIncentive> activeIncentives;
  final List<SummarisedIncentive> upcomingIncentives;
  final List<SummarisedIncentive> otherIncentives;
  /**
   * cursor, offset and timestamp are kept as opaque strings. They are never parsed here and are
   * compared as exact text.
   */
  final String cursor;
  final String offset;
  final String timestamp;
  final Meta meta;

  /**
   * Parameters are positional, and the first three have the same List type. Passing active and
   * upcoming incentives in swapped order still compiles but stores them under the wrong keys.
   */
  $$AutoValue_ScorecardsEventV2(
      @Nullable List<SummarisedIncentive> activeIncentives,
      @Nullable List<SummarisedIncentive> upcomingIncentives,
      @Nullable List<SummarisedIncentive> otherIncentives,
      @Nullable String cursor,
      @Nullable String offset,
      @Nullable String timestamp,
      @Nullable Meta meta) {
    this.activeIncentives = activeIncentives;
    this.upcomingIncentives = upcomingIncentives;
    this.otherIncentives = otherIncentives;
    this.cursor = cursor;
    this.offset = offset;
    this.timestamp = timestamp;
    this.meta = meta;
  }

  @SerializedName("activeIncentives")
  @Json(name = "activeIncentives")
  @Nullable
  @Override
  public final List<SummarisedIncentive> getActiveIncentives() {
    return activeIncentives;
  }

  @SerializedName("upcomingIncentives")
  @Json(name = "upcomingIncentives")
  @Nullable
  @Override
  public final List<SummarisedIncentive> getUpcomingIncentives() {
    return upcomingIncentives;
  }

  @SerializedName("otherIncentives")
  @Json(name = "otherIncentives")
  @Nullable
  @Override
  public final List<SummarisedIncentive> getOtherIncentives() {
    return otherIncentives;
  }

  @SerializedName("cursor")
  @Json(name = "cursor")
  @Nullable
  @Override
  public final String getCursor() {
    return cursor;
  }

  @SerializedName("offset")
  @Json(name = "offset")
  @Nullable
  @Override
  public final String getOffset() {
    return offset;
  }

  @SerializedName("timestamp")
  @Json(name = "timestamp")
  @Nullable
  @Override
  public final String getTimestamp() {
    return timestamp;
  }

  @SerializedName("meta")
  @Json(name = "meta")
  @Nullable
  @Override
  public final Meta getMeta() {
    return meta;
  }

  @Override
  public String toString() {
    // Each list is printed in full through its own toString, so large pages give long strings.
    return "ScorecardsEventV2{"
        + "activeIncentives=" + activeIncentives + ", "
        + "upcomingIncentives=" + upcomingIncentives + ", "
        + "otherIncentives=" + otherIncentives + ", "
        + "cursor=" + cursor + ", "
        + "offset=" + offset + ", "
        + "timestamp=" + timestamp + ", "
        + "meta=" + meta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardsEventV2) {
      ScorecardsEventV2 that = (ScorecardsEventV2) o;
      // Checks all seven fields in declaration order and stops at the first mismatch. Lists use
      // List.equals, so the same incentives in a different order are unequal, and nulls match only
      // nulls.
      return (this.activeIncentives == null ? that.getActiveIncentives() == null : this.activeIncentives.equals(that.getActiveIncentives()))
          && (this.upcomingIncentives == null ? that.getUpcomingIncentives() == null : this.upcomingIncentives.equals(that.getUpcomingIncentives()))
          && (this.otherIncentives == null ? that.getOtherIncentives() == null : this.otherIncentives.equals(that.getOtherIncentives()))
          && (this.cursor == null ? that.getCursor() == null : this.cursor.equals(that.getCursor()))
          && (this.offset == null ? that.getOffset() == null : this.offset.equals(that.getOffset()))
          && (this.timestamp == null ? that.getTimestamp() == null : this.timestamp.equals(that.getTimestamp()))
          && (this.meta == null ? that.getMeta() == null : this.meta.equals(that.getMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals, multiplying by 1000003 before each XOR, so swapping the
    // contents of two lists changes the hash. A null field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (activeIncentives == null) ? 0 : activeIncentives.hashCode();
    h$ *= 1000003;
    h$ ^= (upcomingIncentives == null) ? 0 : upcomingIncentives.hashCode();
    h$ *= 1000003;
    h$ ^= (otherIncentives == null) ? 0 : otherIncentives.hashCode();
    h$ *= 1000003;
    h$ ^= (cursor == null) ? 0 : cursor.hashCode();
    h$ *= 1000003;
    h$ ^= (offset == null) ? 0 : offset.hashCode();
    h$ *= 1000003;
    h$ ^= (timestamp == null) ? 0 : timestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (meta == null) ? 0 : meta.hashCode();
    return h$;
  }
}
