/*
 * Carries one page of scorecard bookings. It holds a long id, an optional list of ScorecardBooking
 * entries and two optional strings, nextOffset and timestamp. Each getter is bound to the same
 * JSON key for Gson and Moshi. equals and hashCode cover all four fields in declaration order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_ScorecardBookingsEvent extends ScorecardBookingsEvent {
  final long id;
  /**
   * The constructor keeps the caller's list reference as is. Later changes to that list therefore
   * show up in getData, equals and hashCode.
   */
  final List<ScorecardBookingsEvent$ScorecardBooking> data;
  final String nextOffset;
  final String timestamp;

  $$AutoValue_ScorecardBookingsEvent(
      long id,
      @Nullable List<ScorecardBookingsEvent$ScorecardBooking> data,
      @Nullable String nextOffset,
      @Nullable String timestamp) {
    this.id = id;
    this.data = data;
    this.nextOffset = nextOffset;
    this.timestamp = timestamp;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Override
  public final long getId() {
    return id;
  }

  @SerializedName("data")
  @Json(name = "data")
  @Nullable
  @Override
  public final List<ScorecardBookingsEvent$ScorecardBooking> getData() {
    return data;
  }

  @SerializedName("nextOffset")
  @Json(name = "nextOffset")
  @Nullable
  @Override
  public final String getNextOffset() {
    return nextOffset;
  }

  @SerializedName("timestamp")
  @Json(name = "timestamp")
  @Nullable
  @Override
  public final String getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "ScorecardBookingsEvent{"
        + "id=" + id + ", "
        + "data=" + data + ", "
        + "nextOffset=" + nextOffset + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardBookingsEvent) {
      ScorecardBookingsEvent that = (ScorecardBookingsEvent) o;
      // Compares id first and stops at the first difference. Nullable fields match only when both
      // are null or equal. The list comparison uses List.equals, so the same bookings in a
      // different order are unequal.
      return this.id == that.getId()
          && (this.data == null ? that.getData() == null : this.data.equals(that.getData()))
          && (this.nextOffset == null ? that.getNextOffset() == null : this.nextOffset.equals(that.getNextOffset()))
          && (this.timestamp == null ? that.getTimestamp() == null : this.timestamp.equals(that.getTimestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 before XORing in the next field, so a field's position
    // affects the result. A null field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : data.hashCode();
    h$ *= 1000003;
    h$ ^= (nextOffset == null) ? 0 : nextOffset.hashCode();
    h$ *= 1000003;
    h$ ^= (timestamp == null) ? 0 : timestamp.hashCode();
    return h$;
  }
}
