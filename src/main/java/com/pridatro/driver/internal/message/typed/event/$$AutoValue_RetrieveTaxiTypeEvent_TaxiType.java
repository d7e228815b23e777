/*
 * Describes one vehicle-type entry: an int taxiTypeId, nullable taxiTypeName, name and
 * vehiclePlateNumber strings, and a boolean active flag. Each is mapped to its same-named JSON key
 * for Gson and Moshi. It is the element type of the vehicleTypes list in RetrieveTaxiTypeEvent,
 * whose equals and hashCode call into this class's methods. Changing them therefore changes how
 * whole events compare.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_RetrieveTaxiTypeEvent_TaxiType extends RetrieveTaxiTypeEvent$TaxiType {
  final int taxiTypeId;
  final String taxiTypeName;
  final String name;
  final String vehiclePlateNumber;
  final boolean active;

  $$AutoValue_RetrieveTaxiTypeEvent_TaxiType(
      int taxiTypeId,
      @Nullable String taxiTypeName,
      @Nullable String name,
      @Nullable String vehiclePlateNumber,
      boolean active) {
    this.taxiTypeId = taxiTypeId;
    this.taxiTypeName = taxiTypeName;
    this.name = name;
    this.vehiclePlateNumber = vehiclePlateNumber;
    this.active = active;
  }

  @SerializedName("taxiTypeId")
  @Json(name = "taxiTypeId")
  @Override
  public final int getTaxiTypeId() {
    return taxiTypeId;
  }

  @SerializedName("taxiTypeName")
  @Json(name = "taxiTypeName")
  @Nullable
  @Override
  public final String getTaxiTypeName() {
    return taxiTypeName;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  public final String getName() {
    return name;
  }

  @SerializedName("vehiclePlateNumber")
  @Json(name = "vehiclePlateNumber")
  @Nullable
  @Override
  public final String getVehiclePlateNumber() {
    return vehiclePlateNumber;
  }

  @SerializedName("active")
  @Json(name = "active")
  @Override
  public final boolean isActive() {
    return active;
  }

  @Override
  public String toString() {
    // The text begins with "TaxiType{" rather than the enclosing class name, so a printed entry
    // does not show which event it belongs to.
    return "TaxiType{"
        + "taxiTypeId=" + taxiTypeId + ", "
        + "taxiTypeName=" + taxiTypeName + ", "
        + "name=" + name + ", "
        + "vehiclePlateNumber=" + vehiclePlateNumber + ", "
        + "active=" + active
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RetrieveTaxiTypeEvent$TaxiType is accepted and read through its getters. All five fields
    // must match, and a null string matches only null.
    if (o instanceof RetrieveTaxiTypeEvent$TaxiType) {
      RetrieveTaxiTypeEvent$TaxiType that = (RetrieveTaxiTypeEvent$TaxiType) o;
      return this.taxiTypeId == that.getTaxiTypeId()
          && (this.taxiTypeName == null ? that.getTaxiTypeName() == null : this.taxiTypeName.equals(that.getTaxiTypeName()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.vehiclePlateNumber == null ? that.getVehiclePlateNumber() == null : this.vehiclePlateNumber.equals(that.getVehiclePlateNumber()))
          && this.active == that.isActive();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the five fields in declaration order, multiplying by 1000003 before each XOR. active
    // adds 1231 when true and 1237 when false, so two entries that differ only in that flag get
    // different hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= taxiTypeId;
    h$ *= 1000003;
    h$ ^= (taxiTypeName == null) ? 0 : taxiTypeName.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (vehiclePlateNumber == null) ? 0 : vehiclePlateNumber.hashCode();
    h$ *= 1000003;
    h$ ^= active ? 1231 : 1237;
    return h$;
  }
}
