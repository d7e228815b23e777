/*
 * Stores one long delay value and gives it value semantics. The getter carries the JSON key for
 * both Gson and Moshi, and equals, hashCode and toString are all derived from that single field.
 */
package com.pridatro.driver.internal.message.typed.shared;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_DelayedMessageTaskSharedEvent extends DelayedMessageTaskSharedEvent {
  final long delay;

  $$AutoValue_DelayedMessageTaskSharedEvent(
      long delay) {
    this.delay = delay;
  }

  @SerializedName("delay")
  @Json(name = "delay")
  @Override
  public final long getDelay() {
    return delay;
  }

  @Override
  public String toString() {
    return "DelayedMessageTaskSharedEvent{"
        + "delay=" + delay
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against DelayedMessageTaskSharedEvent rather than this class, and the other
    // side is read through its getter, so any subclass carrying the same delay compares equal.
    if (o instanceof DelayedMessageTaskSharedEvent) {
      DelayedMessageTaskSharedEvent that = (DelayedMessageTaskSharedEvent) o;
      return this.delay == that.getDelay();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long is folded into an int by XOR of its high and low halves; for delay 5 the hash is
    // 1000003 ^ 5 = 1000006, and for delay 2^32 the folded part is 1.
    h$ ^= (int) ((delay >>> 32) ^ delay);
    return h$;
  }
}
