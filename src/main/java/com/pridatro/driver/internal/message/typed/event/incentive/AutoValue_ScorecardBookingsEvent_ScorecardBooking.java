package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_ScorecardBookingsEvent_ScorecardBooking extends $AutoValue_ScorecardBookingsEvent_ScorecardBooking {

  public static final Parcelable.Creator<AutoValue_ScorecardBookingsEvent_ScorecardBooking> CREATOR = new Parcelable.Creator<AutoValue_ScorecardBookingsEvent_ScorecardBooking>() {
    @Override
    public AutoValue_ScorecardBookingsEvent_ScorecardBooking createFromParcel(Parcel in) {
      return new AutoValue_ScorecardBookingsEvent_ScorecardBooking(
          (String) in.readValue(ScorecardBookingsEvent$ScorecardBooking.class.getClassLoader()),
          (String) in.readValue(ScorecardBookingsEvent$ScorecardBooking.class.getClassLoader()));
    }

    @Override
    public AutoValue_ScorecardBookingsEvent_ScorecardBooking[] newArray(int size) {
      return new AutoValue_ScorecardBookingsEvent_ScorecardBooking[size];
    }
  };

  AutoValue_ScorecardBookingsEvent_ScorecardBooking(
      @Nullable String bookingCode,
      @Nullable String date) {
    super(bookingCode, date);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(bookingCode);
    dest.writeValue(date);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
