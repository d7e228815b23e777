/*
 * Holds GetAvailabilityEvent's values in final fields and provides getters, toString, equals and
 * hashCode; the subclasses only forward their arguments here. lastUpdatedAt is a primitive long
 * here, so it is never null.
 */
package com.pridatro.driver.internal.message.typed.event.availability;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_GetAvailabilityEvent extends GetAvailabilityEvent {
  final boolean availability;
  final long lastUpdatedAt;
  final AvailabilityNextAction next;

  $$AutoValue_GetAvailabilityEvent(
      boolean availability,
      long lastUpdatedAt,
      @Nullable AvailabilityNextAction next) {
    this.availability = availability;
    this.lastUpdatedAt = lastUpdatedAt;
    this.next = next;
  }

  @SerializedName("availability")
  @Json(name = "availability")
  @Override
  public final boolean getAvailability() {
    return availability;
  }

  @SerializedName("lastUpdatedAt")
  @Json(name = "lastUpdatedAt")
  @Override
  public final long getLastUpdatedAt() {
    return lastUpdatedAt;
  }

  @SerializedName("next")
  @Json(name = "next")
  @Nullable
  @Override
  public final AvailabilityNextAction getNext() {
    return next;
  }

  @Override
  public String toString() {
    return "GetAvailabilityEvent{"
        + "availability=" + availability + ", "
        + "lastUpdatedAt=" + lastUpdatedAt + ", "
        + "next=" + next
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetAvailabilityEvent) {
      GetAvailabilityEvent that = (GetAvailabilityEvent) o;
      // availability and lastUpdatedAt are primitives compared with ==, while next is compared
      // with equals, which for AvailabilityNextAction compares its fields.
      return this.availability == that.getAvailability()
          && this.lastUpdatedAt == that.getLastUpdatedAt()
          && (this.next == null ? that.getNext() == null : this.next.equals(that.getNext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // These two constants are the values Boolean.hashCode gives for true and false.
    h$ ^= availability ? 1231 : 1237;
    h$ *= 1000003;
    // Folds the 64-bit value into an int by XORing its high and low 32 bits, as Long.hashCode
    // does; 5 gives 5, and 1L << 32 gives 1.
    h$ ^= (int) ((lastUpdatedAt >>> 32) ^ lastUpdatedAt);
    h$ *= 1000003;
    h$ ^= (next == null) ? 0 : next.hashCode();
    return h$;
  }
}
