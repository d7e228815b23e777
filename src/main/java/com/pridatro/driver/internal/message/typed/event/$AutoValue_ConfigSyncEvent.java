/*
 * Forwards all fifteen settings to the parent constructor in declaration order. Most are boxed
 * Long, Integer or Float values that may be null, while feature and paysiEndpoints are primitive
 * ints and always carry a value. Keep the argument order in step with the parent, since many
 * neighbouring parameters share the Long type.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_ConfigSyncEvent extends $$AutoValue_ConfigSyncEvent {

  $AutoValue_ConfigSyncEvent(
      @Nullable Long loc,
      @Nullable Long ntp,
      @Nullable Long balance,
      @Nullable Long assignmentDetails,
      @Nullable Long driverPlanCheck,
      @Nullable Long timeout,
      @Nullable Long bid,
      @Nullable Long spam,
      @Nullable Long batchLocInterval,
      @Nullable Integer batchLocSize,
      int feature,
      int paysiEndpoints,
      @Nullable Long awardloc,
      @Nullable Float surgeThreshold,
      @Nullable List<SingleCancelReason> cancelReasons) {
    super(loc, ntp, balance, assignmentDetails, driverPlanCheck, timeout, bid, spam, batchLocInterval, batchLocSize, feature, paysiEndpoints, awardloc, surgeThreshold, cancelReasons);
  }
}
