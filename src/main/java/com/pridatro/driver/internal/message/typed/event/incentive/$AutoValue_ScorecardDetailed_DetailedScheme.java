/*
 * Forwards all twelve fields of a detailed scheme to the superclass constructor in one fixed
 * order: four nullable strings, the long startTime and endTime, the nullable rewards list and
 * targets string, and then the eligible periods, eligible locations, eligible locations text and
 * eligible vehicle types.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_ScorecardDetailed_DetailedScheme extends $$AutoValue_ScorecardDetailed_DetailedScheme {

  $AutoValue_ScorecardDetailed_DetailedScheme(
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
}
