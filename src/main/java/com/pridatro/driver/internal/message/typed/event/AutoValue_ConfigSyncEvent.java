/*
 * Parcelable configuration sync event with fifteen fields. Thirteen are optional boxed values
 * (mostly Long, plus an Integer, a Float and a SingleCancelReason list), and two are primitive
 * ints, feature and paysiEndpoints. Boxed values go through writeValue and readValue so null is
 * kept, and the ints go through writeInt and readInt. Both methods must visit the fields in the
 * same constructor order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_ConfigSyncEvent extends $AutoValue_ConfigSyncEvent {

  public static final Parcelable.Creator<AutoValue_ConfigSyncEvent> CREATOR = new Parcelable.Creator<AutoValue_ConfigSyncEvent>() {
    @Override
    public AutoValue_ConfigSyncEvent createFromParcel(Parcel in) {
      // Reads fifteen slots in order. A Long read where an int was written, or the reverse, would
      // misalign every later slot, so the two readInt calls must sit at positions 11 and 12.
      return new AutoValue_ConfigSyncEvent(
          (Long) in.readValue(ConfigSyncEvent.class.getClassLoader()),
          (Long) in.readValue(ConfigSyncEvent.class.getClassLoader()),
          (Long) in.readValue(ConfigSyncEvent.class.getClassLoader()),
          (Long) in.readValue(ConfigSyncEvent.class.getClassLoader()),
          (Long) in.readValue(ConfigSyncEvent.class.getClassLoader()),
          (Long) in.readValue(ConfigSyncEvent.class.getClassLoader()),
          (Long) in.readValue(ConfigSyncEvent.class.getClassLoader()),
          (Long) in.readValue(ConfigSyncEvent.class.getClassLoader()),
          (Long) in.readValue(ConfigSyncEvent.class.getClassLoader()),
          (Integer) in.readValue(ConfigSyncEvent.class.getClassLoader()),
          in.readInt(),
          in.readInt(),
          (Long) in.readValue(ConfigSyncEvent.class.getClassLoader()),
          (Float) in.readValue(ConfigSyncEvent.class.getClassLoader()),
          (List<SingleCancelReason>) in.readValue(ConfigSyncEvent.class.getClassLoader()));
    }

    @Override
    public AutoValue_ConfigSyncEvent[] newArray(int size) {
      return new AutoValue_ConfigSyncEvent[size];
    }
  };

  /**
   * Each boxed parameter may be null, while feature and paysiEndpoints are plain ints and so
   * always carry a number.
   */
  AutoValue_ConfigSyncEvent(
      @Nullable Long loc,
      @Nullable Long ntp,
      @Nullable Long balance,
      @Nullable Long assignmentDetails,
      @Nullable Long driverPlanCheck,
      @Nullable Long timeout,
      @Nullable Long bid,
      @Nullable Long spam,
      @Nullable Long batchLocInterval,
      @Nullable Integer batchLocSize,
      int feature,
      int paysiEndpoints,
      @Nullable Long awardloc,
      @Nullable Float surgeThreshold,
      @Nullable List<SingleCancelReason> cancelReasons) {
    super(loc, ntp, balance, assignmentDetails, driverPlanCheck, timeout, bid, spam, batchLocInterval, batchLocSize, feature, paysiEndpoints, awardloc, surgeThreshold, cancelReasons);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(loc);
    dest.writeValue(ntp);
    dest.writeValue(balance);
    dest.writeValue(assignmentDetails);
    dest.writeValue(driverPlanCheck);
    dest.writeValue(timeout);
    dest.writeValue(bid);
    dest.writeValue(spam);
    dest.writeValue(batchLocInterval);
    // batchLocSize is an Integer, so writeValue is used and a null size survives, unlike feature
    // on the next line.
    dest.writeValue(batchLocSize);
    dest.writeInt(feature);
    dest.writeInt(paysiEndpoints);
    dest.writeValue(awardloc);
    dest.writeValue(surgeThreshold);
    // The list is written by writeValue and read back by readValue with the class loader of
    // ConfigSyncEvent.
    dest.writeValue(cancelReasons);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
