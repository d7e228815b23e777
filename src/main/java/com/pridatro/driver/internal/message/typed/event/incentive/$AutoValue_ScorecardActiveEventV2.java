/*
 * Forwards the int expires and nullable Meta of a ScorecardActiveEventV2, in order, to the
 * superclass.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

abstract class $AutoValue_ScorecardActiveEventV2 extends $$AutoValue_ScorecardActiveEventV2 {

  $AutoValue_ScorecardActiveEventV2(
      int expires,
      @Nullable Meta meta) {
    super(expires, meta);
  }
}
