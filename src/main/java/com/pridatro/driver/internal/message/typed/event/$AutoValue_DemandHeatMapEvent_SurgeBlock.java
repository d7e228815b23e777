/*
 * Passes a surge block's latitude, longitude and weight, in that order, to the superclass
 * constructor.
 */
package com.pridatro.driver.internal.message.typed.event;



abstract class $AutoValue_DemandHeatMapEvent_SurgeBlock extends $$AutoValue_DemandHeatMapEvent_SurgeBlock {

  $AutoValue_DemandHeatMapEvent_SurgeBlock(
      double latitude,
      double longitude,
      double weight) {
    super(latitude, longitude, weight);
  }
}
