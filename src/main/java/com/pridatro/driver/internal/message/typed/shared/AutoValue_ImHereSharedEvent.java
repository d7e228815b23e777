/*
 * Final concrete event built by create and the adapter; forwards the booking code upward.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

final class AutoValue_ImHereSharedEvent extends $AutoValue_ImHereSharedEvent {

  AutoValue_ImHereSharedEvent(
      @Nullable String bookingCode) {
    super(bookingCode);
  }
}
