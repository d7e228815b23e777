/*
 * Immutable group of five optional strings: commission, rentalFee, vehicleExpenses, adjustments
 * and total. The group is carried through Android Parcels. Every field uses writeValue, so each
 * may be null and each carries its own type tag. Since all five share one type, the compiler
 * cannot catch a reordering. CREATOR and writeToParcel must therefore list the fields in the same
 * sequence.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_GetWeeklyStatementEvent_WeeklyDeductions extends $AutoValue_GetWeeklyStatementEvent_WeeklyDeductions {

  public static final Parcelable.Creator<AutoValue_GetWeeklyStatementEvent_WeeklyDeductions> CREATOR = new Parcelable.Creator<AutoValue_GetWeeklyStatementEvent_WeeklyDeductions>() {
    @Override
    public AutoValue_GetWeeklyStatementEvent_WeeklyDeductions createFromParcel(Parcel in) {
      // The five reads map positionally to commission, rentalFee, vehicleExpenses, adjustments and
      // total. A swap here would pass the casts and silently put one amount into another field.
      return new AutoValue_GetWeeklyStatementEvent_WeeklyDeductions(
          (String) in.readValue(GetWeeklyStatementEvent$WeeklyDeductions.class.getClassLoader()),
          (String) in.readValue(GetWeeklyStatementEvent$WeeklyDeductions.class.getClassLoader()),
          (String) in.readValue(GetWeeklyStatementEvent$WeeklyDeductions.class.getClassLoader()),
          (String) in.readValue(GetWeeklyStatementEvent$WeeklyDeductions.class.getClassLoader()),
          (String) in.readValue(GetWeeklyStatementEvent$WeeklyDeductions.class.getClassLoader()));
    }

    @Override
    public AutoValue_GetWeeklyStatementEvent_WeeklyDeductions[] newArray(int size) {
      return new AutoValue_GetWeeklyStatementEvent_WeeklyDeductions[size];
    }
  };

  AutoValue_GetWeeklyStatementEvent_WeeklyDeductions(
      @Nullable String commission,
      @Nullable String rentalFee,
      @Nullable String vehicleExpenses,
      @Nullable String adjustments,
      @Nullable String total) {
    super(commission, rentalFee, vehicleExpenses, adjustments, total);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // This order is the parcel layout that CREATOR depends on.
    dest.writeValue(commission);
    dest.writeValue(rentalFee);
    dest.writeValue(vehicleExpenses);
    dest.writeValue(adjustments);
    dest.writeValue(total);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
