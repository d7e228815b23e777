/*
 * Hands name, value, editable flag and order, in that order, to its superclass constructor without
 * change or checks.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

abstract class $AutoValue_FareMatrixSharedEvent_FareDetail extends $$AutoValue_FareMatrixSharedEvent_FareDetail {

  $AutoValue_FareMatrixSharedEvent_FareDetail(
      @Nullable String name,
      @Nullable String value,
      boolean editable,
      int order) {
    super(name, value, editable, order);
  }
}
