/*
 * Holds an UpdateTaxiTypeEvent as a boolean status, an int driverType, a nullable
 * activatedTaxiTypes string and a nullable list of RetrieveTaxiTypeEvent$TaxiType entries. Getters
 * share their JSON names across Gson and Moshi. equals, hashCode and toString cover all four
 * fields in order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_UpdateTaxiTypeEvent extends UpdateTaxiTypeEvent {
  final boolean status;
  final int driverType;
  final String activatedTaxiTypes;
  /**
   * The constructor stores the list reference it receives, so later changes to that list show up
   * in getVehicleTypes, equals and hashCode.
   */
  final List<RetrieveTaxiTypeEvent$TaxiType> vehicleTypes;

  $$AutoValue_UpdateTaxiTypeEvent(
      boolean status,
      int driverType,
      @Nullable String activatedTaxiTypes,
      @Nullable List<RetrieveTaxiTypeEvent$TaxiType> vehicleTypes) {
    this.status = status;
    this.driverType = driverType;
    this.activatedTaxiTypes = activatedTaxiTypes;
    this.vehicleTypes = vehicleTypes;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Override
  public final boolean getStatus() {
    return status;
  }

  @SerializedName("driverType")
  @Json(name = "driverType")
  @Override
  public final int getDriverType() {
    return driverType;
  }

  @SerializedName("activatedTaxiTypes")
  @Json(name = "activatedTaxiTypes")
  @Nullable
  @Override
  public final String getActivatedTaxiTypes() {
    return activatedTaxiTypes;
  }

  @SerializedName("vehicleTypes")
  @Json(name = "vehicleTypes")
  @Nullable
  @Override
  public final List<RetrieveTaxiTypeEvent$TaxiType> getVehicleTypes() {
    return vehicleTypes;
  }

  @Override
  public String toString() {
    return "UpdateTaxiTypeEvent{"
        + "status=" + status + ", "
        + "driverType=" + driverType + ", "
        + "activatedTaxiTypes=" + activatedTaxiTypes + ", "
        + "vehicleTypes=" + vehicleTypes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateTaxiTypeEvent) {
      UpdateTaxiTypeEvent that = (UpdateTaxiTypeEvent) o;
      // vehicleTypes equality relies on List.equals, which compares elements in order, so the same
      // taxi types in a different order make two events unequal.
      return this.status == that.getStatus()
          && this.driverType == that.getDriverType()
          && (this.activatedTaxiTypes == null ? that.getActivatedTaxiTypes() == null : this.activatedTaxiTypes.equals(that.getActivatedTaxiTypes()))
          && (this.vehicleTypes == null ? that.getVehicleTypes() == null : this.vehicleTypes.equals(that.getVehicleTypes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A boolean adds 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    h$ ^= status ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= driverType;
    h$ *= 1000003;
    h$ ^= (activatedTaxiTypes == null) ? 0 : activatedTaxiTypes.hashCode();
    h$ *= 1000003;
    // A null list adds 0, while an empty list adds its List.hashCode of 1. Null and empty lists
    // therefore hash differently, consistent with equals treating them as unequal.
    h$ ^= (vehicleTypes == null) ? 0 : vehicleTypes.hashCode();
    return h$;
  }
}
