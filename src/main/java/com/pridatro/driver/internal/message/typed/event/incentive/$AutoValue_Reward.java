/*
 * Forwards a Reward's int tier and nullable amount, in that order, to the superclass.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

abstract class $AutoValue_Reward extends $$AutoValue_Reward {

  $AutoValue_Reward(
      int tier,
      @Nullable String amount) {
    super(tier, amount);
  }
}
