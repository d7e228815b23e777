/*
 * Holds a progress value for one tier as two ints, fixed at construction. Equality and hashing
 * depend on both ints.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_RewardProgress extends RewardProgress {
  final int tier;
  final int progress;

  $$AutoValue_RewardProgress(
      int tier,
      int progress) {
    this.tier = tier;
    this.progress = progress;
  }

  @SerializedName("tier")
  @Json(name = "tier")
  @Override
  public final int getTier() {
    return tier;
  }

  @SerializedName("progress")
  @Json(name = "progress")
  @Override
  public final int getProgress() {
    return progress;
  }

  @Override
  public String toString() {
    return "RewardProgress{"
        + "tier=" + tier + ", "
        + "progress=" + progress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RewardProgress) {
      RewardProgress that = (RewardProgress) o;
      return this.tier == that.getTier()
          && this.progress == that.getProgress();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with tier 1 and progress 0: 1000003 ^ 1 = 1000002; 1000002 * 1000003 overflows int
    // to -722379962; ^ 0 leaves it unchanged.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tier;
    h$ *= 1000003;
    h$ ^= progress;
    return h$;
  }
}
