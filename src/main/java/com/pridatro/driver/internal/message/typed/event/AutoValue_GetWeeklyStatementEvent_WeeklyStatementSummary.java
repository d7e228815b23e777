/*
 * Immutable summary made of an optional total string and two optional nested values, carried
 * through Android Parcels. All three fields use writeValue, so each may be null. The nested values
 * are rebuilt by readValue through this class's class loader. CREATOR reads weeklyTotal, earnings
 * and deductions in the order writeToParcel wrote them.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary extends $AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary {

  public static final Parcelable.Creator<AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary> CREATOR = new Parcelable.Creator<AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary>() {
    @Override
    public AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary createFromParcel(Parcel in) {
      // The order of the reads must match writeToParcel. Otherwise the casts to the nested types
      // would fail at runtime.
      return new AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary(
          (String) in.readValue(GetWeeklyStatementEvent$WeeklyStatementSummary.class.getClassLoader()),
          (GetWeeklyStatementEvent$WeeklyEarnings) in.readValue(GetWeeklyStatementEvent$WeeklyStatementSummary.class.getClassLoader()),
          (GetWeeklyStatementEvent$WeeklyDeductions) in.readValue(GetWeeklyStatementEvent$WeeklyStatementSummary.class.getClassLoader()));
    }

    @Override
    public AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary[] newArray(int size) {
      return new AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary[size];
    }
  };

  AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary(
      @Nullable String weeklyTotal,
      @Nullable GetWeeklyStatementEvent$WeeklyEarnings earnings,
      @Nullable GetWeeklyStatementEvent$WeeklyDeductions deductions) {
    super(weeklyTotal, earnings, deductions);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The two nested values are written with writeValue, so they are stored as tagged parcelables
    // that readValue can restore.
    dest.writeValue(weeklyTotal);
    dest.writeValue(earnings);
    dest.writeValue(deductions);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
