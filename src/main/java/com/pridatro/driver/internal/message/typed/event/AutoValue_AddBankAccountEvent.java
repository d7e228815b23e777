/*
 * Parcelable form of an event with optional status and error strings, written and read back in
 * that fixed order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_AddBankAccountEvent extends $AutoValue_AddBankAccountEvent {

  /**
   * Android uses CREATOR to rebuild instances, and its two readValue calls must mirror
   * writeToParcel: status first, then error.
   */
  public static final Parcelable.Creator<AutoValue_AddBankAccountEvent> CREATOR = new Parcelable.Creator<AutoValue_AddBankAccountEvent>() {
    @Override
    public AutoValue_AddBankAccountEvent createFromParcel(Parcel in) {
      return new AutoValue_AddBankAccountEvent(
          (String) in.readValue(AddBankAccountEvent.class.getClassLoader()),
          (String) in.readValue(AddBankAccountEvent.class.getClassLoader()));
    }

    @Override
    public AutoValue_AddBankAccountEvent[] newArray(int size) {
      return new AutoValue_AddBankAccountEvent[size];
    }
  };

  AutoValue_AddBankAccountEvent(
      @Nullable String status,
      @Nullable String error) {
    super(status, error);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // writeValue stores a type tag with each value, so null strings survive the round trip.
    dest.writeValue(status);
    dest.writeValue(error);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
