/*
 * Value object for a summarised scheme with an optional periodText, location and list of Reward
 * entries. Each is bound to its JSON key for Gson and Moshi. equals and hashCode combine all three
 * in declaration order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_ScorecardCompact_SummarisedScheme extends ScorecardCompact$SummarisedScheme {
  final String periodText;
  final String location;
  /**
   * The caller's list reference is kept as is, so later changes to it affect getRewards, equals
   * and hashCode.
   */
  final List<Reward> rewards;

  $$AutoValue_ScorecardCompact_SummarisedScheme(
      @Nullable String periodText,
      @Nullable String location,
      @Nullable List<Reward> rewards) {
    this.periodText = periodText;
    this.location = location;
    this.rewards = rewards;
  }

  @SerializedName("periodText")
  @Json(name = "periodText")
  @Nullable
  @Override
  public final String getPeriodText() {
    return periodText;
  }

  @SerializedName("location")
  @Json(name = "location")
  @Nullable
  @Override
  public final String getLocation() {
    return location;
  }

  @SerializedName("rewards")
  @Json(name = "rewards")
  @Nullable
  @Override
  public final List<Reward> getRewards() {
    return rewards;
  }

  @Override
  public String toString() {
    return "SummarisedScheme{"
        + "periodText=" + periodText + ", "
        + "location=" + location + ", "
        + "rewards=" + rewards
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardCompact$SummarisedScheme) {
      ScorecardCompact$SummarisedScheme that = (ScorecardCompact$SummarisedScheme) o;
      // Checks periodText, then location, then rewards, stopping at the first mismatch. The list
      // comparison uses List.equals, so reward order matters.
      return (this.periodText == null ? that.getPeriodText() == null : this.periodText.equals(that.getPeriodText()))
          && (this.location == null ? that.getLocation() == null : this.location.equals(that.getLocation()))
          && (this.rewards == null ? that.getRewards() == null : this.rewards.equals(that.getRewards()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A scheme with only periodText set and one with only location set to the same text hash
    // differently. This is because the earlier field is multiplied by 1000003 one extra time.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (periodText == null) ? 0 : periodText.hashCode();
    h$ *= 1000003;
    h$ ^= (location == null) ? 0 : location.hashCode();
    h$ *= 1000003;
    h$ ^= (rewards == null) ? 0 : rewards.hashCode();
    return h$;
  }
}
