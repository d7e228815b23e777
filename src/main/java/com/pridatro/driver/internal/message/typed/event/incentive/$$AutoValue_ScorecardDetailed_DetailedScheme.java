/*
 * Value object for a detailed scheme. It holds four optional strings (title, code, state,
 * currencyCode), a primitive long startTime and endTime, a reward list, a targets string, and
 * eligibility data. The eligibility data is a list of periods, a list of locations, a free-text
 * location summary and a list of vehicle types. Each getter is bound to a JSON key of the same
 * name for Gson and Moshi. equals, hashCode and toString walk all twelve fields in one fixed
 * order. A new field must be added to the constructor, getters, toString, equals and hashCode
 * together, or equal objects could hash differently.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_ScorecardDetailed_DetailedScheme extends ScorecardDetailed$DetailedScheme {
  final String title;
  final String code;
  /**
   * state is plain text rather than a fixed set, and equals uses String.equals, so values
   * differing only in letter case are unequal.
   */
  final String state;
  final String currencyCode;
  /**
   * No ordering between startTime and endTime is enforced here. Any pair of longs is accepted and
   * stored.
   */
  final long startTime;
  final long endTime;
  /**
   * This list and the three eligibility lists are stored as the references passed in. Changes to
   * those lists later alter equals and hashCode results.
   */
  final List<Reward> rewards;
  /**
   * targets is a single optional string, not a collection. It is compared as exact text.
   */
  final String targets;
  final List<ScorecardDetailed$EligiblePeriod> eligiblePeriods;
  final List<ScorecardDetailed$EligibleLocation> eligibleLocations;
  /**
   * This summary text is stored independently of eligibleLocations. Nothing here keeps the two
   * consistent with each other.
   */
  final String eligibleLocationsText;
  final List<EligibleVehicleType> eligibleVehicleTypes;

  /**
   * Arguments are positional. startTime and endTime are both long, and most other parameters are
   * String or List, so swapping two of them still compiles and silently stores the wrong values.
   */
  $$AutoValue_ScorecardDetailed_DetailedScheme(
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
    this.title = title;
    this.code = code;
    this.state = state;
    this.currencyCode = currencyCode;
    this.startTime = startTime;
    this.endTime = endTime;
    this.rewards = rewards;
    this.targets = targets;
    this.eligiblePeriods = eligiblePeriods;
    this.eligibleLocations = eligibleLocations;
    this.eligibleLocationsText = eligibleLocationsText;
    this.eligibleVehicleTypes = eligibleVehicleTypes;
  }

  @SerializedName("title")
  @Json(name = "title")
  @Nullable
  @Override
  public final String getTitle() {
    return title;
  }

  @SerializedName("code")
  @Json(name = "code")
  @Nullable
  @Override
  public final String getCode() {
    return code;
  }

  @SerializedName("state")
  @Json(name = "state")
  @Nullable
  @Override
  public final String getState() {
    return state;
  }

  @SerializedName("currencyCode")
  @Json(name = "currencyCode")
  @Nullable
  @Override
  public final String getCurrencyCode() {
    return currencyCode;
  }

  @SerializedName("startTime")
  @Json(name = "startTime")
  @Override
  public final long getStartTime() {
    return startTime;
  }

  @SerializedName("endTime")
  @Json(name = "endTime")
  @Override
  public final long getEndTime() {
    return endTime;
  }

  @SerializedName("rewards")
  @Json(name = "rewards")
  @Nullable
  @Override
  public final List<Reward> getRewards() {
    return rewards;
  }

  @SerializedName("targets")
  @Json(name = "targets")
  @Nullable
  @Override
  public final String getTargets() {
    return targets;
  }

  @SerializedName("eligiblePeriods")
  @Json(name = "eligiblePeriods")
  @Nullable
  @Override
  public final List<ScorecardDetailed$EligiblePeriod> getEligiblePeriods() {
    return eligiblePeriods;
  }

  @SerializedName("eligibleLocations")
  @Json(name = "eligibleLocations")
  @Nullable
  @Override
  public final List<ScorecardDetailed$EligibleLocation> getEligibleLocations() {
    return eligibleLocations;
  }

  @SerializedName("eligibleLocationsText")
  @Json(name = "eligibleLocationsText")
  @Nullable
  @Override
  public final String getEligibleLocationsText() {
    return eligibleLocationsText;
  }

  @SerializedName("eligibleVehicleTypes")
  @Json(name = "eligibleVehicleTypes")
  @Nullable
  @Override
  public final List<EligibleVehicleType> getEligibleVehicleTypes() {
    return eligibleVehicleTypes;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order. Lists appear through their own toString, and nulls
    // appear as the word null.
    return "DetailedScheme{"
        + "title=" + title + ", "
        + "code=" + code + ", "
        + "state=" + state + ", "
        + "currencyCode=" + currencyCode + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "rewards=" + rewards + ", "
        + "targets=" + targets + ", "
        + "eligiblePeriods=" + eligiblePeriods + ", "
        + "eligibleLocations=" + eligibleLocations + ", "
        + "eligibleLocationsText=" + eligibleLocationsText + ", "
        + "eligibleVehicleTypes=" + eligibleVehicleTypes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardDetailed$DetailedScheme) {
      ScorecardDetailed$DetailedScheme that = (ScorecardDetailed$DetailedScheme) o;
      // Compares the fields in declaration order and returns false at the first mismatch. Nullable
      // fields match only when both are null or equal, and list fields use List.equals, so element
      // order matters.
      return (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.code == null ? that.getCode() == null : this.code.equals(that.getCode()))
          && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
          && (this.currencyCode == null ? that.getCurrencyCode() == null : this.currencyCode.equals(that.getCurrencyCode()))
          && this.startTime == that.getStartTime()
          && this.endTime == that.getEndTime()
          && (this.rewards == null ? that.getRewards() == null : this.rewards.equals(that.getRewards()))
          && (this.targets == null ? that.getTargets() == null : this.targets.equals(that.getTargets()))
          && (this.eligiblePeriods == null ? that.getEligiblePeriods() == null : this.eligiblePeriods.equals(that.getEligiblePeriods()))
          && (this.eligibleLocations == null ? that.getEligibleLocations() == null : this.eligibleLocations.equals(that.getEligibleLocations()))
          && (this.eligibleLocationsText == null ? that.getEligibleLocationsText() == null : this.eligibleLocationsText.equals(that.getEligibleLocationsText()))
          && (this.eligibleVehicleTypes == null ? that.getEligibleVehicleTypes() == null : this.eligibleVehicleTypes.equals(that.getEligibleVehicleTypes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each of the twelve fields in at its own multiply-then-XOR step, using the same order
    // as equals. Any null contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (currencyCode == null) ? 0 : currencyCode.hashCode();
    h$ *= 1000003;
    // The long is folded by XORing its high and low 32 bits. For example, startTime 4294967297
    // (high 1, low 1) folds to 0, the same contribution as startTime 0.
    h$ ^= (int) ((startTime >>> 32) ^ startTime);
    h$ *= 1000003;
    h$ ^= (int) ((endTime >>> 32) ^ endTime);
    h$ *= 1000003;
    h$ ^= (rewards == null) ? 0 : rewards.hashCode();
    h$ *= 1000003;
    h$ ^= (targets == null) ? 0 : targets.hashCode();
    h$ *= 1000003;
    h$ ^= (eligiblePeriods == null) ? 0 : eligiblePeriods.hashCode();
    h$ *= 1000003;
    h$ ^= (eligibleLocations == null) ? 0 : eligibleLocations.hashCode();
    h$ *= 1000003;
    h$ ^= (eligibleLocationsText == null) ? 0 : eligibleLocationsText.hashCode();
    h$ *= 1000003;
    h$ ^= (eligibleVehicleTypes == null) ? 0 : eligibleVehicleTypes.hashCode();
    return h$;
  }
}
