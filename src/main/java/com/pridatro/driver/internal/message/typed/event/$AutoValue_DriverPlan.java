/*
 * Holds a plan's last-updated time and its nullable list of steps, exposed through getters whose
 * Gson and Moshi annotations fix the JSON names. equals and hashCode use both fields and accept
 * any DriverPlan, reading the other object through its getters.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_DriverPlan extends DriverPlan {
  final long lastUpdatedTime;
  final List<DriverPlan$Step> plannedSteps;

  $AutoValue_DriverPlan(
      long lastUpdatedTime,
      @Nullable List<DriverPlan$Step> plannedSteps) {
    this.lastUpdatedTime = lastUpdatedTime;
    // The list is stored as given, so a later change to it by any holder shows up in
    // getPlannedSteps, equals and hashCode.
    this.plannedSteps = plannedSteps;
  }

  @SerializedName("lastUpdatedTime")
  @Json(name = "lastUpdatedTime")
  @Override
  public final long getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  @SerializedName("plannedSteps")
  @Json(name = "plannedSteps")
  @Nullable
  @Override
  public final List<DriverPlan$Step> getPlannedSteps() {
    return plannedSteps;
  }

  @Override
  public String toString() {
    return "DriverPlan{"
        + "lastUpdatedTime=" + lastUpdatedTime + ", "
        + "plannedSteps=" + plannedSteps
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DriverPlan) {
      DriverPlan that = (DriverPlan) o;
      return this.lastUpdatedTime == that.getLastUpdatedTime()
          && (this.plannedSteps == null ? that.getPlannedSteps() == null : this.plannedSteps.equals(that.getPlannedSteps()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long's upper half into its lower half before the int cast: 5 contributes 5, while
    // -1 folds to 0, the same as 0.
    h$ ^= (int) ((lastUpdatedTime >>> 32) ^ lastUpdatedTime);
    h$ *= 1000003;
    h$ ^= (plannedSteps == null) ? 0 : plannedSteps.hashCode();
    return h$;
  }
}
