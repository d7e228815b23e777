/*
 * Passes the three nullable strings (start date, end date and PDF link) unchanged to the weekly
 * statement PDF event's superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_GetWeeklyStatementPDFEvent extends $$AutoValue_GetWeeklyStatementPDFEvent {

  $AutoValue_GetWeeklyStatementPDFEvent(
      @Nullable String startDate,
      @Nullable String endDate,
      @Nullable String pdfLink) {
    super(startDate, endDate, pdfLink);
  }
}
