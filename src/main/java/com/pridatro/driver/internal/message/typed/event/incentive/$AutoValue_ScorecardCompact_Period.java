package com.pridatro.driver.internal.message.typed.event.incentive;



abstract class $AutoValue_ScorecardCompact_Period extends $$AutoValue_ScorecardCompact_Period {

  $AutoValue_ScorecardCompact_Period(
      long startTime,
      long endTime) {
    super(startTime, endTime);
  }
}
