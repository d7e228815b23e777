/*
 * Forwards the nullable vehicleTypes list and the multiSelect flag to the superclass constructor
 * unchanged, in declaration order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_RetrieveTaxiTypeEvent extends $$AutoValue_RetrieveTaxiTypeEvent {

  $AutoValue_RetrieveTaxiTypeEvent(
      @Nullable List<RetrieveTaxiTypeEvent$TaxiType> vehicleTypes,
      boolean multiSelect) {
    super(vehicleTypes, multiSelect);
  }
}
