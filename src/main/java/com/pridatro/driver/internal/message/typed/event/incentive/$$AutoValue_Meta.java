package com.pridatro.driver.internal.message.typed.event.incentive;



/**
 * Forwards both int counts to the superclass constructor in the same order.
 */
abstract class $$AutoValue_Meta extends $$$AutoValue_Meta {

  $$AutoValue_Meta(
      int upcomingHours,
      int activeCount) {
    super(upcomingHours, activeCount);
  }
}
