/*
 * Forwards booking code, currency, detail list, taxi type id, state and total, in that order, to
 * its superclass constructor and adds nothing else.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_FareMatrixSharedEvent extends $$AutoValue_FareMatrixSharedEvent {

  $AutoValue_FareMatrixSharedEvent(
      @Nullable String bookingCode,
      @Nullable String currency,
      @Nullable List<FareMatrixSharedEvent$FareDetail> fareDetails,
      int taxiTypeId,
      int state,
      @Nullable String total) {
    super(bookingCode, currency, fareDetails, taxiTypeId, state, total);
  }
}
