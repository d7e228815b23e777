/*
 * Holds one day's totals: completed and cancelled counts as ints, and earnings and fare amounts as
 * strings, of which netEarnings and totalFare are required. The constructor rejects null for those
 * two so that equals and hashCode can call them directly. The other strings and the id may be null
 * and are compared null-safely. JSON names come from the getter annotations and match the field
 * names.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_GetDailyHistoryEvent_DailyStats extends GetDailyHistoryEvent$DailyStats {
  final int completedCount;
  final int cancelledCount;
  /**
   * Amounts are kept as strings, so equals compares their text: a value sent as 10.0 differs from
   * one sent as 10.
   */
  final String netEarnings;
  final String netEarningsIncrement;
  final String totalFare;
  final String driverTotalFare;
  final String totalFareIncrement;
  final String id;

  $AutoValue_GetDailyHistoryEvent_DailyStats(
      int completedCount,
      int cancelledCount,
      String netEarnings,
      @Nullable String netEarningsIncrement,
      String totalFare,
      @Nullable String driverTotalFare,
      @Nullable String totalFareIncrement,
      @Nullable String id) {
    this.completedCount = completedCount;
    this.cancelledCount = cancelledCount;
    // A missing netEarnings fails construction with a NullPointerException naming the field before
    // totalFare is checked, so when both are null the message reports netEarnings.
    if (netEarnings == null) {
      throw new NullPointerException("Null netEarnings");
    }
    this.netEarnings = netEarnings;
    this.netEarningsIncrement = netEarningsIncrement;
    if (totalFare == null) {
      throw new NullPointerException("Null totalFare");
    }
    this.totalFare = totalFare;
    // driverTotalFare, totalFareIncrement and id are stored without checks, null included.
    this.driverTotalFare = driverTotalFare;
    this.totalFareIncrement = totalFareIncrement;
    this.id = id;
  }

  @SerializedName("completedCount")
  @Json(name = "completedCount")
  @Override
  public final int getCompletedCount() {
    return completedCount;
  }

  @SerializedName("cancelledCount")
  @Json(name = "cancelledCount")
  @Override
  public final int getCancelledCount() {
    return cancelledCount;
  }

  @SerializedName("netEarnings")
  @Json(name = "netEarnings")
  @Override
  public final String getNetEarnings() {
    return netEarnings;
  }

  @SerializedName("netEarningsIncrement")
  @Json(name = "netEarningsIncrement")
  @Nullable
  @Override
  public final String getNetEarningsIncrement() {
    return netEarningsIncrement;
  }

  @SerializedName("totalFare")
  @Json(name = "totalFare")
  @Override
  public final String getTotalFare() {
    return totalFare;
  }

  @SerializedName("driverTotalFare")
  @Json(name = "driverTotalFare")
  @Nullable
  @Override
  public final String getDriverTotalFare() {
    return driverTotalFare;
  }

  @SerializedName("totalFareIncrement")
  @Json(name = "totalFareIncrement")
  @Nullable
  @Override
  public final String getTotalFareIncrement() {
    return totalFareIncrement;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Nullable
  @Override
  public final String getId() {
    return id;
  }

  @Override
  public String toString() {
    // Every field is printed in declaration order, with null values shown as null.
    return "DailyStats{"
        + "completedCount=" + completedCount + ", "
        + "cancelledCount=" + cancelledCount + ", "
        + "netEarnings=" + netEarnings + ", "
        + "netEarningsIncrement=" + netEarningsIncrement + ", "
        + "totalFare=" + totalFare + ", "
        + "driverTotalFare=" + driverTotalFare + ", "
        + "totalFareIncrement=" + totalFareIncrement + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetDailyHistoryEvent$DailyStats) {
      GetDailyHistoryEvent$DailyStats that = (GetDailyHistoryEvent$DailyStats) o;
      // The int counts are compared first, then the required strings without null checks, then the
      // optional ones, where null matches only null; the first mismatch ends the comparison.
      return this.completedCount == that.getCompletedCount()
          && this.cancelledCount == that.getCancelledCount()
          && this.netEarnings.equals(that.getNetEarnings())
          && (this.netEarningsIncrement == null ? that.getNetEarningsIncrement() == null : this.netEarningsIncrement.equals(that.getNetEarningsIncrement()))
          && this.totalFare.equals(that.getTotalFare())
          && (this.driverTotalFare == null ? that.getDriverTotalFare() == null : this.driverTotalFare.equals(that.getDriverTotalFare()))
          && (this.totalFareIncrement == null ? that.getTotalFareIncrement() == null : this.totalFareIncrement.equals(that.getTotalFareIncrement()))
          && (this.id == null ? that.getId() == null : this.id.equals(that.getId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With completedCount 0, the running value after this step stays 1000003, since XOR with 0
    // changes nothing.
    h$ ^= completedCount;
    h$ *= 1000003;
    h$ ^= cancelledCount;
    h$ *= 1000003;
    h$ ^= netEarnings.hashCode();
    h$ *= 1000003;
    // Optional strings contribute 0 when null, matching equals, where null equals only null.
    h$ ^= (netEarningsIncrement == null) ? 0 : netEarningsIncrement.hashCode();
    h$ *= 1000003;
    h$ ^= totalFare.hashCode();
    h$ *= 1000003;
    h$ ^= (driverTotalFare == null) ? 0 : driverTotalFare.hashCode();
    h$ *= 1000003;
    h$ ^= (totalFareIncrement == null) ? 0 : totalFareIncrement.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    return h$;
  }
}
