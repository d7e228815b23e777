/*
 * Passes the nullable name to the superclass constructor and adds nothing.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

abstract class $$AutoValue_EligibleVehicleType extends $$$AutoValue_EligibleVehicleType {

  $$AutoValue_EligibleVehicleType(
      @Nullable String name) {
    super(name);
  }
}
