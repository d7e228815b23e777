/*
 * Moves a ScorecardDetailed$DetailedScheme through a Parcel as twelve values in a fixed order:
 * writeToParcel emits them, and CREATOR.createFromParcel consumes them one for one in the
 * constructor's argument order. Nullable strings and lists go through writeValue and readValue,
 * which tag each value and carry null across. startTime and endTime are raw longs with no tag. Any
 * change to the order on one side must be mirrored on the other.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_ScorecardDetailed_DetailedScheme extends $AutoValue_ScorecardDetailed_DetailedScheme {

  public static final Parcelable.Creator<AutoValue_ScorecardDetailed_DetailedScheme> CREATOR = new Parcelable.Creator<AutoValue_ScorecardDetailed_DetailedScheme>() {
    @Override
    public AutoValue_ScorecardDetailed_DetailedScheme createFromParcel(Parcel in) {
      // Arguments are read strictly in write order. Swapping two String reads would silently
      // exchange fields, while moving a readLong past a tagged value would misread the rest of the
      // stream.
      return new AutoValue_ScorecardDetailed_DetailedScheme(
          (String) in.readValue(ScorecardDetailed$DetailedScheme.class.getClassLoader()),
          (String) in.readValue(ScorecardDetailed$DetailedScheme.class.getClassLoader()),
          (String) in.readValue(ScorecardDetailed$DetailedScheme.class.getClassLoader()),
          (String) in.readValue(ScorecardDetailed$DetailedScheme.class.getClassLoader()),
          in.readLong(),
          in.readLong(),
          (List<Reward>) in.readValue(ScorecardDetailed$DetailedScheme.class.getClassLoader()),
          (String) in.readValue(ScorecardDetailed$DetailedScheme.class.getClassLoader()),
          (List<ScorecardDetailed$EligiblePeriod>) in.readValue(ScorecardDetailed$DetailedScheme.class.getClassLoader()),
          (List<ScorecardDetailed$EligibleLocation>) in.readValue(ScorecardDetailed$DetailedScheme.class.getClassLoader()),
          (String) in.readValue(ScorecardDetailed$DetailedScheme.class.getClassLoader()),
          (List<EligibleVehicleType>) in.readValue(ScorecardDetailed$DetailedScheme.class.getClassLoader()));
    }

    @Override
    public AutoValue_ScorecardDetailed_DetailedScheme[] newArray(int size) {
      return new AutoValue_ScorecardDetailed_DetailedScheme[size];
    }
  };

  AutoValue_ScorecardDetailed_DetailedScheme(
      @Nullable String title,
      @Nullable String code,
      @Nullable String state,
      @Nullable String currencyCode,
      long startTime,
      long endTime,
      @Nullable List<Reward> rewards,
      @Nullable String targets,
      @Nullable List<ScorecardDetailed$EligiblePeriod> eligiblePeriods,
      @Nullable List<ScorecardDetailed$EligibleLocation> eligibleLocations,
      @Nullable String eligibleLocationsText,
      @Nullable List<EligibleVehicleType> eligibleVehicleTypes) {
    super(title, code, state, currencyCode, startTime, endTime, rewards, targets, eligiblePeriods, eligibleLocations, eligibleLocationsText, eligibleVehicleTypes);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(title);
    dest.writeValue(code);
    dest.writeValue(state);
    dest.writeValue(currencyCode);
    // writeLong pairs with the two readLong calls in createFromParcel. These fields are primitive,
    // so they need no null tag.
    dest.writeLong(startTime);
    dest.writeLong(endTime);
    dest.writeValue(rewards);
    dest.writeValue(targets);
    // Lists are written element by element, each with its own type tag, so
    // ScorecardDetailed$EligiblePeriod and ScorecardDetailed$EligibleLocation elements must
    // themselves be writable by Parcel.writeValue.
    dest.writeValue(eligiblePeriods);
    dest.writeValue(eligibleLocations);
    dest.writeValue(eligibleLocationsText);
    dest.writeValue(eligibleVehicleTypes);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
