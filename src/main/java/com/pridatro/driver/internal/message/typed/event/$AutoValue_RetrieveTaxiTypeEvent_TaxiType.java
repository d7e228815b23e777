/*
 * Passes a taxi type's id, two names, plate number and active flag unchanged to its superclass
 * constructor, adding no state or behaviour.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_RetrieveTaxiTypeEvent_TaxiType extends $$AutoValue_RetrieveTaxiTypeEvent_TaxiType {

  $AutoValue_RetrieveTaxiTypeEvent_TaxiType(
      int taxiTypeId,
      @Nullable String taxiTypeName,
      @Nullable String name,
      @Nullable String vehiclePlateNumber,
      boolean active) {
    // Three neighbouring nullable Strings mean a swapped order would compile silently.
    super(taxiTypeId, taxiTypeName, name, vehiclePlateNumber, active);
  }
}
