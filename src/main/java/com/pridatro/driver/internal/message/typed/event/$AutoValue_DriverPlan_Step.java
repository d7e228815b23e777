/*
 * Holds one planned step: the pickupPax, dropoffPax, pickupPackages and dropoffPackages int
 * arrays, the booking codes, a step id, a plan state and a location, all nullable. The getters
 * carry Gson and Moshi annotations naming the JSON members. equals and hashCode work by content,
 * and the arrays are compared element by element, so two steps built from identical values are
 * equal and hash alike.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.Arrays;
import java.util.List;

abstract class $AutoValue_DriverPlan_Step extends DriverPlan$Step {
  /**
   * The four arrays are stored as passed and returned without copying, so writing into one after
   * construction changes this step's equals and hashCode results.
   */
  final int[] pickupPax;
  final int[] dropoffPax;
  final int[] pickupPackages;
  final int[] dropoffPackages;
  final List<String> bookingCodes;
  final String stepId;
  final String planState;
  final DriverPlan$Step$StepLocation place;

  $AutoValue_DriverPlan_Step(
      @Nullable int[] pickupPax,
      @Nullable int[] dropoffPax,
      @Nullable int[] pickupPackages,
      @Nullable int[] dropoffPackages,
      @Nullable List<String> bookingCodes,
      @Nullable String stepId,
      @Nullable String planState,
      @Nullable DriverPlan$Step$StepLocation place) {
    this.pickupPax = pickupPax;
    this.dropoffPax = dropoffPax;
    this.pickupPackages = pickupPackages;
    this.dropoffPackages = dropoffPackages;
    this.bookingCodes = bookingCodes;
    this.stepId = stepId;
    this.planState = planState;
    this.place = place;
  }

  @SerializedName("pickupPax")
  @Json(name = "pickupPax")
  @Nullable
  @Override
  public final int[] getPickupPax() {
    return pickupPax;
  }

  @SerializedName("dropoffPax")
  @Json(name = "dropoffPax")
  @Nullable
  @Override
  public final int[] getDropoffPax() {
    return dropoffPax;
  }

  @SerializedName("pickupPackages")
  @Json(name = "pickupPackages")
  @Nullable
  @Override
  public final int[] getPickupPackages() {
    return pickupPackages;
  }

  @SerializedName("dropoffPackages")
  @Json(name = "dropoffPackages")
  @Nullable
  @Override
  public final int[] getDropoffPackages() {
    return dropoffPackages;
  }

  @SerializedName("bookingCodes")
  @Json(name = "bookingCodes")
  @Nullable
  @Override
  public final List<String> getBookingCodes() {
    return bookingCodes;
  }

  @SerializedName("stepId")
  @Json(name = "stepId")
  @Nullable
  @Override
  public final String getStepId() {
    return stepId;
  }

  @SerializedName("planState")
  @Json(name = "planState")
  @Nullable
  @Override
  public final String getPlanState() {
    return planState;
  }

  @SerializedName("place")
  @Json(name = "place")
  @Nullable
  @Override
  public final DriverPlan$Step$StepLocation getPlace() {
    return place;
  }

  @Override
  public String toString() {
    return "Step{"
        + "pickupPax=" + pickupPax + ", "
        + "dropoffPax=" + dropoffPax + ", "
        + "pickupPackages=" + pickupPackages + ", "
        + "dropoffPackages=" + dropoffPackages + ", "
        + "bookingCodes=" + bookingCodes + ", "
        + "stepId=" + stepId + ", "
        + "planState=" + planState + ", "
        + "place=" + place
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DriverPlan$Step) {
      DriverPlan$Step that = (DriverPlan$Step) o;
      // Arrays.equals treats two null arrays as equal and a null array as unequal to a non-null
      // one; otherwise it compares lengths and then each element, so {1, 2} equals a separate {1,
      // 2}.
      return Arrays.equals(this.pickupPax, that.getPickupPax())
          && Arrays.equals(this.dropoffPax, that.getDropoffPax())
          && Arrays.equals(this.pickupPackages, that.getPickupPackages())
          && Arrays.equals(this.dropoffPackages, that.getDropoffPackages())
          && (this.bookingCodes == null ? that.getBookingCodes() == null : this.bookingCodes.equals(that.getBookingCodes()))
          && (this.stepId == null ? that.getStepId() == null : this.stepId.equals(that.getStepId()))
          && (this.planState == null ? that.getPlanState() == null : this.planState.equals(that.getPlanState()))
          && (this.place == null ? that.getPlace() == null : this.place.equals(that.getPlace()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is mixed in by multiplying the running value by 1000003 and XOR-ing in that
    // field's hash, so the order of fields affects the result.
    h$ *= 1000003;
    // Arrays.hashCode is content-based and returns 0 for a null array, matching Arrays.equals; for
    // example {1} gives 31 * 1 + 1 = 32.
    h$ ^= Arrays.hashCode(pickupPax);
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(dropoffPax);
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(pickupPackages);
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(dropoffPackages);
    h$ *= 1000003;
    // Null references contribute 0, consistent with equals, where null matches only null.
    h$ ^= (bookingCodes == null) ? 0 : bookingCodes.hashCode();
    h$ *= 1000003;
    h$ ^= (stepId == null) ? 0 : stepId.hashCode();
    h$ *= 1000003;
    h$ ^= (planState == null) ? 0 : planState.hashCode();
    h$ *= 1000003;
    // The location's own hashCode is used, so equal places must hash alike for equal steps to do
    // so.
    h$ ^= (place == null) ? 0 : place.hashCode();
    return h$;
  }
}
