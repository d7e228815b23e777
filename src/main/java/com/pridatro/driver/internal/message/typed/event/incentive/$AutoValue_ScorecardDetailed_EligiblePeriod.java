/*
 * Abstract layer whose constructor forwards the two long values, start then end, to its superclass
 * unchanged.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;



abstract class $AutoValue_ScorecardDetailed_EligiblePeriod extends $$AutoValue_ScorecardDetailed_EligiblePeriod {

  $AutoValue_ScorecardDetailed_EligiblePeriod(
      long startTime,
      long endTime) {
    super(startTime, endTime);
  }
}
