/*
 * Passes a performance entry's nullable icon, name, target, rawTarget and value strings and its
 * qualified flag unchanged, in order, to the superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

abstract class $AutoValue_DriverPerformance extends $$AutoValue_DriverPerformance {

  $AutoValue_DriverPerformance(
      @Nullable String icon,
      @Nullable String name,
      @Nullable String target,
      @Nullable String rawTarget,
      @Nullable String value,
      boolean qualified) {
    super(icon, name, target, rawTarget, value, qualified);
  }
}
