/*
 * Forwards the taxi type id and the nullable list of SingleCancelReason unchanged to its
 * superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_CancellationReasonsEvent extends $$$AutoValue_CancellationReasonsEvent {

  $$AutoValue_CancellationReasonsEvent(
      int taxiTypeId,
      @Nullable List<SingleCancelReason> cancellationReasons) {
    super(taxiTypeId, cancellationReasons);
  }
}
