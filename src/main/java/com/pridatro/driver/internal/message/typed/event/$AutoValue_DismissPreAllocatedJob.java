/*
 * Forwards the nullable booking code to the superclass constructor and adds no state or behaviour
 * of its own.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_DismissPreAllocatedJob extends $$AutoValue_DismissPreAllocatedJob {

  $AutoValue_DismissPreAllocatedJob(
      @Nullable String bookingCode) {
    super(bookingCode);
  }
}
