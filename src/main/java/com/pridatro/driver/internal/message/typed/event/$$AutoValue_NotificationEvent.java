/*
 * Wraps one nullable notification string under the JSON key "notification" for Gson and Moshi, as
 * an immutable value that is compared and hashed by that string only.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_NotificationEvent extends NotificationEvent {
  final String notification;

  $$AutoValue_NotificationEvent(
      @Nullable String notification) {
    this.notification = notification;
  }

  @SerializedName("notification")
  @Json(name = "notification")
  @Nullable
  @Override
  public final String getNotification() {
    return notification;
  }

  @Override
  public String toString() {
    return "NotificationEvent{"
        + "notification=" + notification
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any NotificationEvent is accepted and read through getNotification, so subclasses compare by
    // value. A null notification matches only another null.
    if (o instanceof NotificationEvent) {
      NotificationEvent that = (NotificationEvent) o;
      return (this.notification == null ? that.getNotification() == null : this.notification.equals(that.getNotification()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null notification gives 1000003, the same hash as a notification whose String.hashCode is
    // 0.
    h$ ^= (notification == null) ? 0 : notification.hashCode();
    return h$;
  }
}
