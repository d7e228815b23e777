/*
 * Carries a ScorecardCompact$SummarisedScheme across a Parcel. writeToParcel writes periodText,
 * location and rewards as tagged values, and CREATOR.createFromParcel reads them back in that same
 * order into a new instance. Because readValue returns whatever type tag it meets next, the read
 * order must mirror the write order exactly.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_ScorecardCompact_SummarisedScheme extends $AutoValue_ScorecardCompact_SummarisedScheme {

  public static final Parcelable.Creator<AutoValue_ScorecardCompact_SummarisedScheme> CREATOR = new Parcelable.Creator<AutoValue_ScorecardCompact_SummarisedScheme>() {
    @Override
    public AutoValue_ScorecardCompact_SummarisedScheme createFromParcel(Parcel in) {
      // The class loader of ScorecardCompact$SummarisedScheme lets readValue resolve the Reward
      // elements of the list by class name. The List cast is unchecked.
      return new AutoValue_ScorecardCompact_SummarisedScheme(
          (String) in.readValue(ScorecardCompact$SummarisedScheme.class.getClassLoader()),
          (String) in.readValue(ScorecardCompact$SummarisedScheme.class.getClassLoader()),
          (List<Reward>) in.readValue(ScorecardCompact$SummarisedScheme.class.getClassLoader()));
    }

    @Override
    public AutoValue_ScorecardCompact_SummarisedScheme[] newArray(int size) {
      return new AutoValue_ScorecardCompact_SummarisedScheme[size];
    }
  };

  AutoValue_ScorecardCompact_SummarisedScheme(
      @Nullable String periodText,
      @Nullable String location,
      @Nullable List<Reward> rewards) {
    super(periodText, location, rewards);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(periodText);
    dest.writeValue(location);
    dest.writeValue(rewards);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
