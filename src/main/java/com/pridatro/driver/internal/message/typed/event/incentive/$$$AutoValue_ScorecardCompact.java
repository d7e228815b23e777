/*
 * Immutable scorecard summary holding eleven values: a long id, an int schemeId and nine nullable
 * references such as state, payout, period, scheme, reward progress, the performance list and the
 * revocation time. The constructor stores them once; final getters return them under the JSON keys
 * their annotations name, and equals, hashCode and toString all walk the fields in the same
 * declared order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_ScorecardCompact extends ScorecardCompact {

  /**
   * The id and schemeId fields are primitives and so always hold a value; every other field may be
   * null.
   */
  final long id;
  final String state;
  final Payout payout;
  final NameValuePair targetType;
  final NameValuePair rewardType;
  final ScorecardCompact$Period period;
  final int schemeId;
  final ScorecardCompact$SummarisedScheme scheme;
  final RewardProgress rewardProgress;
  final List<DriverPerformance> performance;
  final Long revokedAt;

  /**
   * Parameter order is the field order and must match every caller, since the eleven positional
   * arguments include two NameValuePair values that would still compile if swapped.
   */
  $$$AutoValue_ScorecardCompact(
      long id,
      @Nullable String state,
      @Nullable Payout payout,
      @Nullable NameValuePair targetType,
      @Nullable NameValuePair rewardType,
      @Nullable ScorecardCompact$Period period,
      int schemeId,
      @Nullable ScorecardCompact$SummarisedScheme scheme,
      @Nullable RewardProgress rewardProgress,
      @Nullable List<DriverPerformance> performance,
      @Nullable Long revokedAt) {
    // No validation: the references, including the performance list, are kept exactly as passed.
    this.id = id;
    this.state = state;
    this.payout = payout;
    this.targetType = targetType;
    this.rewardType = rewardType;
    this.period = period;
    this.schemeId = schemeId;
    this.scheme = scheme;
    this.rewardProgress = rewardProgress;
    this.performance = performance;
    this.revokedAt = revokedAt;
  }

  @SerializedName(value = "id")
  @Json(name = "id")
  @Override
  public final long getId() {
    return id;
  }

  @SerializedName(value = "state")
  @Json(name = "state")
  @Nullable
  @Override
  public final String getState() {
    return state;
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

  @SerializedName(value = "period")
  @Json(name = "period")
  @Nullable
  @Override
  public final ScorecardCompact$Period getPeriod() {
    return period;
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
  public final ScorecardCompact$SummarisedScheme getScheme() {
    return scheme;
  }

  @SerializedName(value = "rewardProgress")
  @Json(name = "rewardProgress")
  @Nullable
  @Override
  public final RewardProgress getRewardProgress() {
    return rewardProgress;
  }

  @SerializedName(value = "performance")
  @Json(name = "performance")
  @Nullable
  @Override
  public final List<DriverPerformance> getPerformance() {
    return performance;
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
    // Prints every field, with nulls shown as the text null; nested objects and the list print
    // through their own toString.
    return "ScorecardCompact{"
         + "id=" + id + ", "
         + "state=" + state + ", "
         + "payout=" + payout + ", "
         + "targetType=" + targetType + ", "
         + "rewardType=" + rewardType + ", "
         + "period=" + period + ", "
         + "schemeId=" + schemeId + ", "
         + "scheme=" + scheme + ", "
         + "rewardProgress=" + rewardProgress + ", "
         + "performance=" + performance + ", "
         + "revokedAt=" + revokedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ScorecardCompact and reads the other side only through its getters, so a
    // different subclass with the same values is equal.
    if (o instanceof ScorecardCompact) {
      ScorecardCompact that = (ScorecardCompact) o;
      // Primitives compare with ==; each reference field matches when both are null or equals
      // holds, and performance compares as a List, element by element in order.
      return this.id == that.getId()
          && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
          && (this.payout == null ? that.getPayout() == null : this.payout.equals(that.getPayout()))
          && (this.targetType == null ? that.getTargetType() == null : this.targetType.equals(that.getTargetType()))
          && (this.rewardType == null ? that.getRewardType() == null : this.rewardType.equals(that.getRewardType()))
          && (this.period == null ? that.getPeriod() == null : this.period.equals(that.getPeriod()))
          && this.schemeId == that.getSchemeId()
          && (this.scheme == null ? that.getScheme() == null : this.scheme.equals(that.getScheme()))
          && (this.rewardProgress == null ? that.getRewardProgress() == null : this.rewardProgress.equals(that.getRewardProgress()))
          && (this.performance == null ? that.getPerformance() == null : this.performance.equals(that.getPerformance()))
          && (this.revokedAt == null ? that.getRevokedAt() == null : this.revokedAt.equals(that.getRevokedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same multiply-by-1000003-then-XOR chain runs over all eleven fields, so objects equal
    // here hash alike; null fields contribute 0.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its halves: id 4294967297 gives 1 ^ 4294967297 =
    // 4294967296, which casts to 0.
    h$ ^= (int) ((this.id >>> 32) ^ this.id);
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (payout == null) ? 0 : payout.hashCode();
    h$ *= 1000003;
    h$ ^= (targetType == null) ? 0 : targetType.hashCode();
    h$ *= 1000003;
    h$ ^= (rewardType == null) ? 0 : rewardType.hashCode();
    h$ *= 1000003;
    h$ ^= (period == null) ? 0 : period.hashCode();
    h$ *= 1000003;
    // schemeId is already an int, so it is XORed in directly.
    h$ ^= schemeId;
    h$ *= 1000003;
    h$ ^= (scheme == null) ? 0 : scheme.hashCode();
    h$ *= 1000003;
    h$ ^= (rewardProgress == null) ? 0 : rewardProgress.hashCode();
    h$ *= 1000003;
    h$ ^= (performance == null) ? 0 : performance.hashCode();
    h$ *= 1000003;
    // revokedAt uses Long.hashCode, which folds the halves the same way as id above.
    h$ ^= (revokedAt == null) ? 0 : revokedAt.hashCode();
    return h$;
  }

}
