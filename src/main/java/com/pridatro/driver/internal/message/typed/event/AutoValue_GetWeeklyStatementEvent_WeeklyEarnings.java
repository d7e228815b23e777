/*
 * Immutable group of four optional strings: fares, incentives, miscellaneous and total. The group
 * is carried through Android Parcels. All four use writeValue, so null is kept for each. The
 * fields are read back positionally, so writeToParcel and CREATOR must list them in the same
 * order. Because they share one type, a mismatch would not be caught by the casts.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_GetWeeklyStatementEvent_WeeklyEarnings extends $AutoValue_GetWeeklyStatementEvent_WeeklyEarnings {

  public static final Parcelable.Creator<AutoValue_GetWeeklyStatementEvent_WeeklyEarnings> CREATOR = new Parcelable.Creator<AutoValue_GetWeeklyStatementEvent_WeeklyEarnings>() {
    @Override
    public AutoValue_GetWeeklyStatementEvent_WeeklyEarnings createFromParcel(Parcel in) {
      // The reads map in order to fares, incentives, miscellaneous and total, mirroring
      // writeToParcel.
      return new AutoValue_GetWeeklyStatementEvent_WeeklyEarnings(
          (String) in.readValue(GetWeeklyStatementEvent$WeeklyEarnings.class.getClassLoader()),
          (String) in.readValue(GetWeeklyStatementEvent$WeeklyEarnings.class.getClassLoader()),
          (String) in.readValue(GetWeeklyStatementEvent$WeeklyEarnings.class.getClassLoader()),
          (String) in.readValue(GetWeeklyStatementEvent$WeeklyEarnings.class.getClassLoader()));
    }

    @Override
    public AutoValue_GetWeeklyStatementEvent_WeeklyEarnings[] newArray(int size) {
      return new AutoValue_GetWeeklyStatementEvent_WeeklyEarnings[size];
    }
  };

  AutoValue_GetWeeklyStatementEvent_WeeklyEarnings(
      @Nullable String fares,
      @Nullable String incentives,
      @Nullable String miscellaneous,
      @Nullable String total) {
    super(fares, incentives, miscellaneous, total);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // This order defines the parcel layout that CREATOR reads back.
    dest.writeValue(fares);
    dest.writeValue(incentives);
    dest.writeValue(miscellaneous);
    dest.writeValue(total);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
