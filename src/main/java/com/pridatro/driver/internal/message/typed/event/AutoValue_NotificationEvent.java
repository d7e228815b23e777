/*
 * Immutable value wrapping one optional notification string.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

final class AutoValue_NotificationEvent extends $AutoValue_NotificationEvent {

  AutoValue_NotificationEvent(
      @Nullable String notification) {
    super(notification);
  }
}
