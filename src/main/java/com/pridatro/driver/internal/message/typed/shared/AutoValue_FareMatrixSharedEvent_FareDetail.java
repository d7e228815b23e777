/*
 * Final concrete detail built by create, withValue and the adapter, passing its four values
 * upward.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

final class AutoValue_FareMatrixSharedEvent_FareDetail extends $AutoValue_FareMatrixSharedEvent_FareDetail {

  AutoValue_FareMatrixSharedEvent_FareDetail(
      @Nullable String name,
      @Nullable String value,
      boolean editable,
      int order) {
    super(name, value, editable, order);
  }

  @Override
  public final FareMatrixSharedEvent$FareDetail withValue(String value) {
    // Returns a new detail with only the value replaced; name, editable and order carry over, and
    // this detail stays unchanged.
    return new AutoValue_FareMatrixSharedEvent_FareDetail(name, value, editable, order);
  }
}
