/*
 * Wraps two nullable Boolean flags, lock and unlock, under JSON keys of the same names. Because
 * the type is boxed, each flag can be absent as well as true or false, and equals and hashCode
 * handle all three states.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_ToggleAssignmentAvailabilityRequest extends ToggleAssignmentAvailabilityRequest {
  /**
   * These are boxed Boolean values rather than boolean, so a caller can leave a flag null. Nothing
   * here stops both flags being set, or both being null.
   */
  final Boolean lock;
  final Boolean unlock;

  $AutoValue_ToggleAssignmentAvailabilityRequest(
      @Nullable Boolean lock,
      @Nullable Boolean unlock) {
    this.lock = lock;
    this.unlock = unlock;
  }

  @SerializedName("lock")
  @Json(name = "lock")
  @Nullable
  @Override
  public final Boolean getLock() {
    return lock;
  }

  @SerializedName("unlock")
  @Json(name = "unlock")
  @Nullable
  @Override
  public final Boolean getUnlock() {
    return unlock;
  }

  @Override
  public String toString() {
    return "ToggleAssignmentAvailabilityRequest{"
        + "lock=" + lock + ", "
        + "unlock=" + unlock
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ToggleAssignmentAvailabilityRequest) {
      ToggleAssignmentAvailabilityRequest that = (ToggleAssignmentAvailabilityRequest) o;
      return (this.lock == null ? that.getLock() == null : this.lock.equals(that.getLock()))
          && (this.unlock == null ? that.getUnlock() == null : this.unlock.equals(that.getUnlock()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 0 here, so each of
    // the three states of lock mixes into the hash differently.
    h$ ^= (lock == null) ? 0 : lock.hashCode();
    h$ *= 1000003;
    h$ ^= (unlock == null) ? 0 : unlock.hashCode();
    return h$;
  }
}
