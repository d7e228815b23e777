/*
 * Concrete value class for the taxi-type update event. It adds a copy-with method for the driver
 * type.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_UpdateTaxiTypeEvent extends $AutoValue_UpdateTaxiTypeEvent {

  AutoValue_UpdateTaxiTypeEvent(
      boolean status,
      int driverType,
      @Nullable String activatedTaxiTypes,
      @Nullable List<RetrieveTaxiTypeEvent$TaxiType> vehicleTypes) {
    super(status, driverType, activatedTaxiTypes, vehicleTypes);
  }

  /**
   * Builds a new instance with only driverType replaced and leaves the receiver as it was. The
   * same vehicleTypes list reference is handed to the new object.
   */
  @Override
  public final UpdateTaxiTypeEvent withDriverType(int driverType) {
    return new AutoValue_UpdateTaxiTypeEvent(status, driverType, activatedTaxiTypes, vehicleTypes);
  }
}
