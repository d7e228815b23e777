/*
 * Immutable weekly statement made of two date strings and two nested values, carried across
 * Android Parcels. writeToParcel writes all four fields with writeValue, which tags each entry
 * with its type and allows null. CREATOR reads the fields back in the same order. The nested
 * values are parcelable objects that readValue resolves through this class's class loader.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_GetWeeklyStatementEvent extends $AutoValue_GetWeeklyStatementEvent {

  public static final Parcelable.Creator<AutoValue_GetWeeklyStatementEvent> CREATOR = new Parcelable.Creator<AutoValue_GetWeeklyStatementEvent>() {
    @Override
    public AutoValue_GetWeeklyStatementEvent createFromParcel(Parcel in) {
      // Reads startDate, endDate, weeklyStats and statement in that order, matching writeToParcel
      // exactly. Reordering either side makes the casts fail or the fields swap.
      return new AutoValue_GetWeeklyStatementEvent(
          (String) in.readValue(GetWeeklyStatementEvent.class.getClassLoader()),
          (String) in.readValue(GetWeeklyStatementEvent.class.getClassLoader()),
          (GetWeeklyStatementEvent$WeeklyStats) in.readValue(GetWeeklyStatementEvent.class.getClassLoader()),
          (GetWeeklyStatementEvent$WeeklyDriverStatement) in.readValue(GetWeeklyStatementEvent.class.getClassLoader()));
    }

    @Override
    public AutoValue_GetWeeklyStatementEvent[] newArray(int size) {
      return new AutoValue_GetWeeklyStatementEvent[size];
    }
  };

  AutoValue_GetWeeklyStatementEvent(
      @Nullable String startDate,
      @Nullable String endDate,
      @Nullable GetWeeklyStatementEvent$WeeklyStats weeklyStats,
      @Nullable GetWeeklyStatementEvent$WeeklyDriverStatement statement) {
    super(startDate, endDate, weeklyStats, statement);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(startDate);
    dest.writeValue(endDate);
    dest.writeValue(weeklyStats);
    dest.writeValue(statement);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
