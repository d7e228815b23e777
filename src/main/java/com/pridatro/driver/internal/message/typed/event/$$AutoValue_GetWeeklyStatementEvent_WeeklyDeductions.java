/*
 * Holds the deductions part of a weekly summary: commission, rental fee, vehicle expenses,
 * adjustments and a total, all as nullable strings. The constructor stores them and the final
 * getters return them under matching Gson and Moshi key names. No arithmetic is done on the
 * values. total is stored as supplied and is never checked against the other four, so any
 * consistency between them depends on whoever builds the object.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_GetWeeklyStatementEvent_WeeklyDeductions extends GetWeeklyStatementEvent$WeeklyDeductions {
  final String commission;
  final String rentalFee;
  final String vehicleExpenses;
  final String adjustments;
  final String total;

  /**
   * Argument order must match the field order exactly; because all five parameters are Strings,
   * swapping two compiles without error and silently puts values in the wrong fields.
   */
  $$AutoValue_GetWeeklyStatementEvent_WeeklyDeductions(
      @Nullable String commission,
      @Nullable String rentalFee,
      @Nullable String vehicleExpenses,
      @Nullable String adjustments,
      @Nullable String total) {
    this.commission = commission;
    this.rentalFee = rentalFee;
    this.vehicleExpenses = vehicleExpenses;
    this.adjustments = adjustments;
    this.total = total;
  }

  @SerializedName("commission")
  @Json(name = "commission")
  @Nullable
  @Override
  public final String getCommission() {
    return commission;
  }

  @SerializedName("rentalFee")
  @Json(name = "rentalFee")
  @Nullable
  @Override
  public final String getRentalFee() {
    return rentalFee;
  }

  @SerializedName("vehicleExpenses")
  @Json(name = "vehicleExpenses")
  @Nullable
  @Override
  public final String getVehicleExpenses() {
    return vehicleExpenses;
  }

  @SerializedName("adjustments")
  @Json(name = "adjustments")
  @Nullable
  @Override
  public final String getAdjustments() {
    return adjustments;
  }

  @SerializedName("total")
  @Json(name = "total")
  @Nullable
  @Override
  public final String getTotal() {
    return total;
  }

  @Override
  public String toString() {
    // Prints every value, including nulls as the word null, in the same order as the fields, which
    // makes it easy to spot a swapped constructor argument.
    return "WeeklyDeductions{"
        + "commission=" + commission + ", "
        + "rentalFee=" + rentalFee + ", "
        + "vehicleExpenses=" + vehicleExpenses + ", "
        + "adjustments=" + adjustments + ", "
        + "total=" + total
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetWeeklyStatementEvent$WeeklyDeductions) {
      GetWeeklyStatementEvent$WeeklyDeductions that = (GetWeeklyStatementEvent$WeeklyDeductions) o;
      // Compares text, not amounts: a commission of "10.0" and one of "10.00" make two otherwise
      // identical objects unequal.
      return (this.commission == null ? that.getCommission() == null : this.commission.equals(that.getCommission()))
          && (this.rentalFee == null ? that.getRentalFee() == null : this.rentalFee.equals(that.getRentalFee()))
          && (this.vehicleExpenses == null ? that.getVehicleExpenses() == null : this.vehicleExpenses.equals(that.getVehicleExpenses()))
          && (this.adjustments == null ? that.getAdjustments() == null : this.adjustments.equals(that.getAdjustments()))
          && (this.total == null ? that.getTotal() == null : this.total.equals(that.getTotal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The running value starts at 1 and is multiplied by 1000003 five times, once before each
    // field is mixed in. Equal objects therefore always produce equal hashes, even when int
    // arithmetic overflows.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (commission == null) ? 0 : commission.hashCode();
    h$ *= 1000003;
    h$ ^= (rentalFee == null) ? 0 : rentalFee.hashCode();
    h$ *= 1000003;
    h$ ^= (vehicleExpenses == null) ? 0 : vehicleExpenses.hashCode();
    h$ *= 1000003;
    h$ ^= (adjustments == null) ? 0 : adjustments.hashCode();
    h$ *= 1000003;
    h$ ^= (total == null) ? 0 : total.hashCode();
    return h$;
  }
}
