/*
 * Immutable weekly totals made of an optional string, an int count and an optional list of per-day
 * entries, carried through Android Parcels. The string and the list use writeValue, so both may be
 * null. The count uses writeInt. CREATOR reads back totalFare, jobCount and dailyStats in exactly
 * that order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_GetWeeklyStatementEvent_WeeklyStats extends $AutoValue_GetWeeklyStatementEvent_WeeklyStats {

  public static final Parcelable.Creator<AutoValue_GetWeeklyStatementEvent_WeeklyStats> CREATOR = new Parcelable.Creator<AutoValue_GetWeeklyStatementEvent_WeeklyStats>() {
    @Override
    public AutoValue_GetWeeklyStatementEvent_WeeklyStats createFromParcel(Parcel in) {
      // The list is restored by readValue, with each element resolved through the supplied class
      // loader. The element type in the cast is not checked when the list is read.
      return new AutoValue_GetWeeklyStatementEvent_WeeklyStats(
          (String) in.readValue(GetWeeklyStatementEvent$WeeklyStats.class.getClassLoader()),
          in.readInt(),
          (List<GetWeeklyStatementEvent$DailyStats>) in.readValue(GetWeeklyStatementEvent$WeeklyStats.class.getClassLoader()));
    }

    @Override
    public AutoValue_GetWeeklyStatementEvent_WeeklyStats[] newArray(int size) {
      return new AutoValue_GetWeeklyStatementEvent_WeeklyStats[size];
    }
  };

  AutoValue_GetWeeklyStatementEvent_WeeklyStats(
      @Nullable String totalFare,
      int jobCount,
      @Nullable List<GetWeeklyStatementEvent$DailyStats> dailyStats) {
    super(totalFare, jobCount, dailyStats);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(totalFare);
    dest.writeInt(jobCount);
    // writeValue writes the list's size and then each element with its own type tag, so every
    // element must itself be writable to a parcel.
    dest.writeValue(dailyStats);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
