/*
 * Forwards the taxi type id, the data expiry time and the nullable surge block list to the
 * superclass constructor without checking them.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_DemandHeatMapEvent extends $$AutoValue_DemandHeatMapEvent {

  $AutoValue_DemandHeatMapEvent(
      int taxiTypeId,
      int dataExpireTime,
      @Nullable List<DemandHeatMapEvent$SurgeBlock> surgeBlocks) {
    super(taxiTypeId, dataExpireTime, surgeBlocks);
  }
}
