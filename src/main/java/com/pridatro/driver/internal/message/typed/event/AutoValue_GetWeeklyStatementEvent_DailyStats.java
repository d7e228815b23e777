/*
 * Immutable per-day record of three optional strings and an int count, carried through Android
 * Parcels. The strings go through writeValue so null is preserved, and the count goes through
 * writeInt. CREATOR reads the fields in the same order: date, fare, earnings, jobCount.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_GetWeeklyStatementEvent_DailyStats extends $AutoValue_GetWeeklyStatementEvent_DailyStats {

  public static final Parcelable.Creator<AutoValue_GetWeeklyStatementEvent_DailyStats> CREATOR = new Parcelable.Creator<AutoValue_GetWeeklyStatementEvent_DailyStats>() {
    @Override
    public AutoValue_GetWeeklyStatementEvent_DailyStats createFromParcel(Parcel in) {
      // The three String casts rely on writeToParcel having put the strings first. Moving jobCount
      // earlier on one side only would break the read.
      return new AutoValue_GetWeeklyStatementEvent_DailyStats(
          (String) in.readValue(GetWeeklyStatementEvent$DailyStats.class.getClassLoader()),
          (String) in.readValue(GetWeeklyStatementEvent$DailyStats.class.getClassLoader()),
          (String) in.readValue(GetWeeklyStatementEvent$DailyStats.class.getClassLoader()),
          in.readInt());
    }

    @Override
    public AutoValue_GetWeeklyStatementEvent_DailyStats[] newArray(int size) {
      return new AutoValue_GetWeeklyStatementEvent_DailyStats[size];
    }
  };

  AutoValue_GetWeeklyStatementEvent_DailyStats(
      @Nullable String date,
      @Nullable String fare,
      @Nullable String earnings,
      int jobCount) {
    super(date, fare, earnings, jobCount);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(date);
    dest.writeValue(fare);
    dest.writeValue(earnings);
    // Written with writeInt rather than writeValue, so it carries no type tag and must be read
    // back with readInt.
    dest.writeInt(jobCount);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
