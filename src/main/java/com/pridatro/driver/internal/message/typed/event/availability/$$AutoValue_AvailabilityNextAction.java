/*
 * Holds AvailabilityNextAction's three values in final fields and provides getters, toString,
 * equals and hashCode. Both subclasses only pass their arguments down to this constructor, which
 * stores them as given.
 */
package com.pridatro.driver.internal.message.typed.event.availability;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_AvailabilityNextAction extends AvailabilityNextAction {
  final int action;
  final Long locktime;
  final String authId;

  $$AutoValue_AvailabilityNextAction(
      int action,
      @Nullable Long locktime,
      @Nullable String authId) {
    this.action = action;
    this.locktime = locktime;
    this.authId = authId;
  }

  @SerializedName("action")
  @Json(name = "action")
  @Override
  public final int getAction() {
    return action;
  }

  @SerializedName("locktime")
  @Json(name = "locktime")
  @Nullable
  @Override
  public final Long getLocktime() {
    return locktime;
  }

  @SerializedName("authID")
  @Json(name = "authID")
  @Nullable
  @Override
  public final String getAuthId() {
    return authId;
  }

  @Override
  public String toString() {
    return "AvailabilityNextAction{"
        + "action=" + action + ", "
        + "locktime=" + locktime + ", "
        + "authId=" + authId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AvailabilityNextAction counts and is compared through its getters, so another subclass
    // holding the same values is equal. Two null fields match; a null and a non-null do not.
    if (o instanceof AvailabilityNextAction) {
      AvailabilityNextAction that = (AvailabilityNextAction) o;
      return this.action == that.getAction()
          && (this.locktime == null ? that.getLocktime() == null : this.locktime.equals(that.getLocktime()))
          && (this.authId == null ? that.getAuthId() == null : this.authId.equals(that.getAuthId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Start at 1, then for each field in order multiply by 1000003 and XOR in its hash, with null
    // counting as 0. For action 3, 1 × 1000003 = 1000003, and 1000003 XOR 3 = 1000000; int
    // overflow on later steps just wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= action;
    h$ *= 1000003;
    h$ ^= (locktime == null) ? 0 : locktime.hashCode();
    h$ *= 1000003;
    h$ ^= (authId == null) ? 0 : authId.hashCode();
    return h$;
  }
}
