/*
 * Forwards the nullable notification string unchanged to the NotificationEvent superclass
 * constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_NotificationEvent extends $$AutoValue_NotificationEvent {

  $AutoValue_NotificationEvent(
      @Nullable String notification) {
    super(notification);
  }
}
