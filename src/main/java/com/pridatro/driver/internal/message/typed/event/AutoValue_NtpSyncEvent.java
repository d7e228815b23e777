/*
 * Immutable triple of long values, ping, time and syncTime.
 */
package com.pridatro.driver.internal.message.typed.event;



final class AutoValue_NtpSyncEvent extends $AutoValue_NtpSyncEvent {

  AutoValue_NtpSyncEvent(
      long ping,
      long time,
      long syncTime) {
    super(ping, time, syncTime);
  }
}
