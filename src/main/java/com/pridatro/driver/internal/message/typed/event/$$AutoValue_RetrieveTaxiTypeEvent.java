/*
 * Holds a nullable list of RetrieveTaxiTypeEvent$TaxiType entries and a boolean multiSelect as an
 * immutable value, mapped to the JSON keys "vehicleTypes" and "multiSelect" for Gson and Moshi.
 * equals and hashCode pass the list to its own methods, which in turn use each TaxiType's equals
 * and hashCode.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_RetrieveTaxiTypeEvent extends RetrieveTaxiTypeEvent {
  final List<RetrieveTaxiTypeEvent$TaxiType> vehicleTypes;
  final boolean multiSelect;

  $$AutoValue_RetrieveTaxiTypeEvent(
      @Nullable List<RetrieveTaxiTypeEvent$TaxiType> vehicleTypes,
      boolean multiSelect) {
    // The list reference is stored as passed, so later changes to that list show through this
    // event's getters, equals and hashCode.
    this.vehicleTypes = vehicleTypes;
    this.multiSelect = multiSelect;
  }

  @SerializedName("vehicleTypes")
  @Json(name = "vehicleTypes")
  @Nullable
  @Override
  public final List<RetrieveTaxiTypeEvent$TaxiType> getVehicleTypes() {
    return vehicleTypes;
  }

  @SerializedName("multiSelect")
  @Json(name = "multiSelect")
  @Override
  public final boolean isMultiSelect() {
    return multiSelect;
  }

  @Override
  public String toString() {
    return "RetrieveTaxiTypeEvent{"
        + "vehicleTypes=" + vehicleTypes + ", "
        + "multiSelect=" + multiSelect
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RetrieveTaxiTypeEvent) {
      RetrieveTaxiTypeEvent that = (RetrieveTaxiTypeEvent) o;
      return (this.vehicleTypes == null ? that.getVehicleTypes() == null : this.vehicleTypes.equals(that.getVehicleTypes()))
          && this.multiSelect == that.isMultiSelect();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (vehicleTypes == null) ? 0 : vehicleTypes.hashCode();
    h$ *= 1000003;
    // multiSelect adds 1231 when true and 1237 when false.
    h$ ^= multiSelect ? 1231 : 1237;
    return h$;
  }
}
