/*
 * Parcelable pairing of targetCode and status strings, and writeToParcel and CREATOR agree on that
 * order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BookingFeedbackResponse extends $AutoValue_BookingFeedbackResponse {

  public static final Parcelable.Creator<AutoValue_BookingFeedbackResponse> CREATOR = new Parcelable.Creator<AutoValue_BookingFeedbackResponse>() {
    @Override
    public AutoValue_BookingFeedbackResponse createFromParcel(Parcel in) {
      // Reads targetCode then status. Swapping either side would silently exchange the two
      // strings, since both decode as String.
      return new AutoValue_BookingFeedbackResponse(
          (String) in.readValue(BookingFeedbackResponse.class.getClassLoader()),
          (String) in.readValue(BookingFeedbackResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_BookingFeedbackResponse[] newArray(int size) {
      return new AutoValue_BookingFeedbackResponse[size];
    }
  };

  AutoValue_BookingFeedbackResponse(
      String targetCode,
      String status) {
    super(targetCode, status);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // writeValue paired with readValue keeps null values intact, even though these constructor
    // parameters carry no @Nullable mark.
    dest.writeValue(targetCode);
    dest.writeValue(status);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
