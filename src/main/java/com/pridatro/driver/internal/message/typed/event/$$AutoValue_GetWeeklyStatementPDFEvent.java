/*
 * Pairs a date range, given as start and end strings, with a link string to a PDF document; all
 * three are nullable. The values are set once in the constructor and read through final getters
 * carrying the same key for Gson and Moshi. equals, hashCode and toString use all three values in
 * declaration order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_GetWeeklyStatementPDFEvent extends GetWeeklyStatementPDFEvent {
  final String startDate;
  final String endDate;
  final String pdfLink;

  /**
   * The three String parameters share a type, so keep the order start, end, link when calling.
   */
  $$AutoValue_GetWeeklyStatementPDFEvent(
      @Nullable String startDate,
      @Nullable String endDate,
      @Nullable String pdfLink) {
    this.startDate = startDate;
    this.endDate = endDate;
    this.pdfLink = pdfLink;
  }

  @SerializedName("startDate")
  @Json(name = "startDate")
  @Nullable
  @Override
  public final String getStartDate() {
    return startDate;
  }

  @SerializedName("endDate")
  @Json(name = "endDate")
  @Nullable
  @Override
  public final String getEndDate() {
    return endDate;
  }

  @SerializedName("pdfLink")
  @Json(name = "pdfLink")
  @Nullable
  @Override
  public final String getPdfLink() {
    return pdfLink;
  }

  @Override
  public String toString() {
    // Prints pdfLink in full alongside the dates.
    return "GetWeeklyStatementPDFEvent{"
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "pdfLink=" + pdfLink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetWeeklyStatementPDFEvent) {
      GetWeeklyStatementPDFEvent that = (GetWeeklyStatementPDFEvent) o;
      // Dates and link are compared as exact text; nothing parses the dates, so the same day
      // written in two formats is unequal.
      return (this.startDate == null ? that.getStartDate() == null : this.startDate.equals(that.getStartDate()))
          && (this.endDate == null ? that.getEndDate() == null : this.endDate.equals(that.getEndDate()))
          && (this.pdfLink == null ? that.getPdfLink() == null : this.pdfLink.equals(that.getPdfLink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three multiply-then-XOR rounds. If all three values are null, the result is simply 1000003
    // cubed in overflowing int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (startDate == null) ? 0 : startDate.hashCode();
    h$ *= 1000003;
    h$ ^= (endDate == null) ? 0 : endDate.hashCode();
    h$ *= 1000003;
    h$ ^= (pdfLink == null) ? 0 : pdfLink.hashCode();
    return h$;
  }
}
