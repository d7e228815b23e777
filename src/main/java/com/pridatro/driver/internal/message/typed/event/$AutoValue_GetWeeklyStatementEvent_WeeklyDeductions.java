/*
 * Forwards the five deduction strings, each allowed to be null, unchanged and in the same order to
 * the superclass constructor, adding no checks.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_GetWeeklyStatementEvent_WeeklyDeductions extends $$AutoValue_GetWeeklyStatementEvent_WeeklyDeductions {

  $AutoValue_GetWeeklyStatementEvent_WeeklyDeductions(
      @Nullable String commission,
      @Nullable String rentalFee,
      @Nullable String vehicleExpenses,
      @Nullable String adjustments,
      @Nullable String total) {
    super(commission, rentalFee, vehicleExpenses, adjustments, total);
  }
}
