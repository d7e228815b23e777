/*
 * Immutable detailed scorecard with twelve values: long id and updatedAt, int rideCount and
 * schemeId, and eight nullable references, including the progress and performance lists, payout,
 * both NameValuePair types, scheme, reward progress and revocation time. The constructor fixes
 * them, final getters expose them under their JSON keys, and equals, hashCode and toString treat
 * every field in one shared order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_ScorecardDetailed extends ScorecardDetailed {

  final long id;
  final int rideCount;
  final List<ScorecardDetailed$Progress> progress;
  final List<DriverPerformance> performance;
  /**
   * Primitive, unlike the boxed revokedAt below, so it always carries a number.
   */
  final long updatedAt;
  final Payout payout;
  final NameValuePair targetType;
  final NameValuePair rewardType;
  final int schemeId;
  final ScorecardDetailed$DetailedScheme scheme;
  final RewardProgress rewardProgress;
  final Long revokedAt;

  /**
   * Arguments are positional, and two longs, two ints and two NameValuePair values sit among them,
   * so a swapped pair compiles silently; keep callers in this exact order.
   */
  $$$AutoValue_ScorecardDetailed(
      long id,
      int rideCount,
      @Nullable List<ScorecardDetailed$Progress> progress,
      @Nullable List<DriverPerformance> performance,
      long updatedAt,
      @Nullable Payout payout,
      @Nullable NameValuePair targetType,
      @Nullable NameValuePair rewardType,
      int schemeId,
      @Nullable ScorecardDetailed$DetailedScheme scheme,
      @Nullable RewardProgress rewardProgress,
      @Nullable Long revokedAt) {
    // Assigns each argument unchanged; the two lists are stored by reference, not copied, and
    // nulls are accepted.
    this.id = id;
    this.rideCount = rideCount;
    this.progress = progress;
    this.performance = performance;
    this.updatedAt = updatedAt;
    this.payout = payout;
    this.targetType = targetType;
    this.rewardType = rewardType;
    this.schemeId = schemeId;
    this.scheme = scheme;
    this.rewardProgress = rewardProgress;
    this.revokedAt = revokedAt;
  }

  @SerializedName(value = "id")
  @Json(name = "id")
  @Override
  public final long getId() {
    return id;
  }

  @SerializedName(value = "rideCount")
  @Json(name = "rideCount")
  @Override
  public final int getRideCount() {
    return rideCount;
  }

  @SerializedName(value = "progress")
  @Json(name = "progress")
  @Nullable
  @Override
  public final List<ScorecardDetailed$Progress> getProgress() {
    return progress;
  }

  @SerializedName(value = "performance")
  @Json(name = "performance")
  @Nullable
  @Override
  public final List<DriverPerformance> getPerformance() {
    return performance;
  }

  @SerializedName(value = "updatedAt")
  @Json(name = "updatedAt")
  @Override
  public final long getUpdatedAt() {
    return updatedAt;
  }

  @SerializedName(value = "payout")
  @Json(name = "payout")
  @Nullable
  @Override
  public final Payout getPayout() {
    return payout;
  }

  @SerializedName(value = "targetType")
  @Json(name = "targetType")
  @Nullable
  @Override
  public final NameValuePair getTargetType() {
    return targetType;
  }

  @SerializedName(value = "rewardType")
  @Json(name = "rewardType")
  @Nullable
  @Override
  public final NameValuePair getRewardType() {
    return rewardType;
  }

  @SerializedName(value = "schemeId")
  @Json(name = "schemeId")
  @Override
  public final int getSchemeId() {
    return schemeId;
  }

  @SerializedName(value = "scheme")
  @Json(name = "scheme")
  @Nullable
  @Override
  public final ScorecardDetailed$DetailedScheme getScheme() {
    return scheme;
  }

  @SerializedName(value = "rewardProgress")
  @Json(name = "rewardProgress")
  @Nullable
  @Override
  public final RewardProgress getRewardProgress() {
    return rewardProgress;
  }

  @SerializedName(value = "revokedAt")
  @Json(name = "revokedAt")
  @Nullable
  @Override
  public final Long getRevokedAt() {
    return revokedAt;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order; null references appear as the text null.
    return "ScorecardDetailed{"
         + "id=" + id + ", "
         + "rideCount=" + rideCount + ", "
         + "progress=" + progress + ", "
         + "performance=" + performance + ", "
         + "updatedAt=" + updatedAt + ", "
         + "payout=" + payout + ", "
         + "targetType=" + targetType + ", "
         + "rewardType=" + rewardType + ", "
         + "schemeId=" + schemeId + ", "
         + "scheme=" + scheme + ", "
         + "rewardProgress=" + rewardProgress + ", "
         + "revokedAt=" + revokedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ScorecardDetailed qualifies; the other object is read only through its getters, so
    // equality depends on values, not on the concrete class.
    if (o instanceof ScorecardDetailed) {
      ScorecardDetailed that = (ScorecardDetailed) o;
      // The four primitives use ==, and the eight references match when both are null or equals
      // holds; progress and performance need equal elements in the same order.
      return this.id == that.getId()
          && this.rideCount == that.getRideCount()
          && (this.progress == null ? that.getProgress() == null : this.progress.equals(that.getProgress()))
          && (this.performance == null ? that.getPerformance() == null : this.performance.equals(that.getPerformance()))
          && this.updatedAt == that.getUpdatedAt()
          && (this.payout == null ? that.getPayout() == null : this.payout.equals(that.getPayout()))
          && (this.targetType == null ? that.getTargetType() == null : this.targetType.equals(that.getTargetType()))
          && (this.rewardType == null ? that.getRewardType() == null : this.rewardType.equals(that.getRewardType()))
          && this.schemeId == that.getSchemeId()
          && (this.scheme == null ? that.getScheme() == null : this.scheme.equals(that.getScheme()))
          && (this.rewardProgress == null ? that.getRewardProgress() == null : this.rewardProgress.equals(that.getRewardProgress()))
          && (this.revokedAt == null ? that.getRevokedAt() == null : this.revokedAt.equals(that.getRevokedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs one field, so field order matters and a null
    // field adds 0 after the multiply.
    int h$ = 1;
    h$ *= 1000003;
    // 64-bit values fold to int by XORing the high half into the low half; id 7 gives 0 ^ 7 = 7.
    h$ ^= (int) ((this.id >>> 32) ^ this.id);
    h$ *= 1000003;
    // rideCount and schemeId are ints and go in unchanged.
    h$ ^= rideCount;
    h$ *= 1000003;
    h$ ^= (progress == null) ? 0 : progress.hashCode();
    h$ *= 1000003;
    h$ ^= (performance == null) ? 0 : performance.hashCode();
    h$ *= 1000003;
    // updatedAt folds the same way; for updatedAt 4294967297 the halves 1 and 1 cancel, giving 0.
    h$ ^= (int) ((this.updatedAt >>> 32) ^ this.updatedAt);
    h$ *= 1000003;
    h$ ^= (payout == null) ? 0 : payout.hashCode();
    h$ *= 1000003;
    h$ ^= (targetType == null) ? 0 : targetType.hashCode();
    h$ *= 1000003;
    h$ ^= (rewardType == null) ? 0 : rewardType.hashCode();
    h$ *= 1000003;
    h$ ^= schemeId;
    h$ *= 1000003;
    h$ ^= (scheme == null) ? 0 : scheme.hashCode();
    h$ *= 1000003;
    h$ ^= (rewardProgress == null) ? 0 : rewardProgress.hashCode();
    h$ *= 1000003;
    // The boxed revokedAt uses Long.hashCode, which folds its halves exactly like the primitives
    // above, or adds 0 when null.
    h$ ^= (revokedAt == null) ? 0 : revokedAt.hashCode();
    return h$;
  }

}
