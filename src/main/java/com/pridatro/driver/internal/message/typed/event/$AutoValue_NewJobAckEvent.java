/*
 * Passes the nullable booking code unchanged to the NewJobAckEvent superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_NewJobAckEvent extends $$AutoValue_NewJobAckEvent {

  $AutoValue_NewJobAckEvent(
      @Nullable String bookingCode) {
    super(bookingCode);
  }
}
