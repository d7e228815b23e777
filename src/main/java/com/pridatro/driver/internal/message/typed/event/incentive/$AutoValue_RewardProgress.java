/*
 * Forwards a RewardProgress's int tier and progress, in order, to the superclass.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;



abstract class $AutoValue_RewardProgress extends $$AutoValue_RewardProgress {

  $AutoValue_RewardProgress(
      int tier,
      int progress) {
    super(tier, progress);
  }
}
