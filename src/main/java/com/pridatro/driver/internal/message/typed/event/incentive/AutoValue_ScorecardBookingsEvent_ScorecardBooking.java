/*
 * Parcelable form of ScorecardBookingsEvent$ScorecardBooking, mixing nullable strings with two
 * longs. writeToParcel writes bookingCode, bookingDate, departureTime, pickupAddress, earnings and
 * currency in that order, and CREATOR must read them back in exactly the same sequence.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_ScorecardBookingsEvent_ScorecardBooking extends $AutoValue_ScorecardBookingsEvent_ScorecardBooking {

  public static final Parcelable.Creator<AutoValue_ScorecardBookingsEvent_ScorecardBooking> CREATOR = new Parcelable.Creator<AutoValue_ScorecardBookingsEvent_ScorecardBooking>() {
    @Override
    public AutoValue_ScorecardBookingsEvent_ScorecardBooking createFromParcel(Parcel in) {
      // Reads alternate between readValue for the tagged strings and readLong for the raw longs. A
      // single misplaced read would misalign every field after it.
      return new AutoValue_ScorecardBookingsEvent_ScorecardBooking(
          (String) in.readValue(ScorecardBookingsEvent$ScorecardBooking.class.getClassLoader()),
          in.readLong(),
          in.readLong(),
          (String) in.readValue(ScorecardBookingsEvent$ScorecardBooking.class.getClassLoader()),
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
      long bookingDate,
      long departureTime,
      @Nullable String pickupAddress,
      @Nullable String earnings,
      @Nullable String currency) {
    super(bookingCode, bookingDate, departureTime, pickupAddress, earnings, currency);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(bookingCode);
    // The two longs are written raw with writeLong, so they have no null state and are found
    // purely by their position.
    dest.writeLong(bookingDate);
    dest.writeLong(departureTime);
    dest.writeValue(pickupAddress);
    dest.writeValue(earnings);
    dest.writeValue(currency);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
