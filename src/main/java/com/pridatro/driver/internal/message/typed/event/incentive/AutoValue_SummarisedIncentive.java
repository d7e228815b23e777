/*
 * Concrete SummarisedIncentive that forwards kind and the untyped incentive to
 * $AutoValue_SummarisedIncentive unchanged.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

final class AutoValue_SummarisedIncentive extends $AutoValue_SummarisedIncentive {

  AutoValue_SummarisedIncentive(
      @Nullable String kind,
      @Nullable Object incentive) {
    super(kind, incentive);
  }
}
