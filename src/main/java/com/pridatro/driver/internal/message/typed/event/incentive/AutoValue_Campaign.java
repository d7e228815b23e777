/*
 * Makes Campaign values Parcelable so they can travel inside Android parcels. writeToParcel stores
 * the seven fields in a fixed order, and CREATOR rebuilds an instance by reading them back in
 * exactly that order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_Campaign extends $AutoValue_Campaign {

  public static final Parcelable.Creator<AutoValue_Campaign> CREATOR = new Parcelable.Creator<AutoValue_Campaign>() {
    @Override
    public AutoValue_Campaign createFromParcel(Parcel in) {
      // The reads must mirror writeToParcel: first three raw longs for id, startTime and endTime,
      // then four readValue calls, which return null wherever null was written.
      return new AutoValue_Campaign(
          in.readLong(),
          in.readLong(),
          in.readLong(),
          (String) in.readValue(Campaign.class.getClassLoader()),
          (String) in.readValue(Campaign.class.getClassLoader()),
          (Campaign$Payout) in.readValue(Campaign.class.getClassLoader()),
          (List<ScorecardCompact>) in.readValue(Campaign.class.getClassLoader()));
    }

    @Override
    public AutoValue_Campaign[] newArray(int size) {
      return new AutoValue_Campaign[size];
    }
  };

  AutoValue_Campaign(
      long id,
      long startTime,
      long endTime,
      @Nullable String title,
      @Nullable String desc,
      @Nullable Campaign$Payout payout,
      @Nullable List<ScorecardCompact> scorecards) {
    super(id, startTime, endTime, title, desc, payout, scorecards);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The primitive longs are written directly, while the nullable fields use writeValue, which
    // stores a type tag before each value so that null can be told apart on reading.
    dest.writeLong(id);
    dest.writeLong(startTime);
    dest.writeLong(endTime);
    dest.writeValue(title);
    dest.writeValue(desc);
    dest.writeValue(payout);
    dest.writeValue(scorecards);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
