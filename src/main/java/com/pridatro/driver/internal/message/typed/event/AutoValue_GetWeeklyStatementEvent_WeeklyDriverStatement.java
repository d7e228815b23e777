/*
 * Immutable statement entry made of a flag, an optional URL string and an optional nested summary,
 * carried through Android Parcels. The flag is stored as an int, 1 or 0, because it is written
 * with writeInt. The other two fields use writeValue, so either may be null. The read order in
 * CREATOR matches the write order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement extends $AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement {

  public static final Parcelable.Creator<AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement> CREATOR = new Parcelable.Creator<AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement>() {
    @Override
    public AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement createFromParcel(Parcel in) {
      // Reading 1 gives true, and any other int gives false. The flag comes first because
      // writeToParcel writes it first.
      return new AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement(
          in.readInt() == 1,
          (String) in.readValue(GetWeeklyStatementEvent$WeeklyDriverStatement.class.getClassLoader()),
          (GetWeeklyStatementEvent$WeeklyStatementSummary) in.readValue(GetWeeklyStatementEvent$WeeklyDriverStatement.class.getClassLoader()));
    }

    @Override
    public AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement[] newArray(int size) {
      return new AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement[size];
    }
  };

  AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement(
      boolean enabled,
      @Nullable String url,
      @Nullable GetWeeklyStatementEvent$WeeklyStatementSummary summary) {
    super(enabled, url, summary);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // For example, enabled=true is written as 1, and CREATOR's comparison with 1 turns it back
    // into true.
    dest.writeInt(enabled ? 1 : 0);
    dest.writeValue(url);
    dest.writeValue(summary);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
