/*
 * Holds SwitchAvailabilityEvent's values in final fields and provides getters, toString, equals
 * and hashCode; the subclasses only forward their arguments. Unlike in GetAvailabilityEvent,
 * lastUpdatedAt is a boxed Long and may be null.
 */
package com.pridatro.driver.internal.message.typed.event.availability;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_SwitchAvailabilityEvent extends SwitchAvailabilityEvent {
  final boolean success;
  final Long lastUpdatedAt;
  final AvailabilityNextAction next;

  $$AutoValue_SwitchAvailabilityEvent(
      boolean success,
      @Nullable Long lastUpdatedAt,
      @Nullable AvailabilityNextAction next) {
    this.success = success;
    this.lastUpdatedAt = lastUpdatedAt;
    this.next = next;
  }

  @SerializedName("success")
  @Json(name = "success")
  @Override
  public final boolean getSuccess() {
    return success;
  }

  @SerializedName("lastUpdatedAt")
  @Json(name = "lastUpdatedAt")
  @Nullable
  @Override
  public final Long getLastUpdatedAt() {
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
    return "SwitchAvailabilityEvent{"
        + "success=" + success + ", "
        + "lastUpdatedAt=" + lastUpdatedAt + ", "
        + "next=" + next
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SwitchAvailabilityEvent) {
      SwitchAvailabilityEvent that = (SwitchAvailabilityEvent) o;
      // lastUpdatedAt is compared with Long.equals, so equal numbers match even when they are held
      // in different Long objects, where == would compare identity.
      return this.success == that.getSuccess()
          && (this.lastUpdatedAt == null ? that.getLastUpdatedAt() == null : this.lastUpdatedAt.equals(that.getLastUpdatedAt()))
          && (this.next == null ? that.getNext() == null : this.next.equals(that.getNext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // These are Boolean.hashCode's values for true and false, so the two states add different
    // bits.
    h$ ^= success ? 1231 : 1237;
    h$ *= 1000003;
    // Long.hashCode folds the high and low halves, so a given timestamp hashes the same as in
    // GetAvailabilityEvent, while null adds 0.
    h$ ^= (lastUpdatedAt == null) ? 0 : lastUpdatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (next == null) ? 0 : next.hashCode();
    return h$;
  }
}
