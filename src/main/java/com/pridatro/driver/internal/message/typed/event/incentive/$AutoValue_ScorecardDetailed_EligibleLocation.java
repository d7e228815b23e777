/*
 * Abstract layer whose only constructor passes the nullable polygon string, unchanged, to its
 * superclass.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

abstract class $AutoValue_ScorecardDetailed_EligibleLocation extends $$AutoValue_ScorecardDetailed_EligibleLocation {

  $AutoValue_ScorecardDetailed_EligibleLocation(
      @Nullable String polygon) {
    super(polygon);
  }
}
