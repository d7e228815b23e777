/*
 * Keeps one nullable profile string as an immutable value and gives ProfileUpdateSharedEvent its
 * getter, text form, equality and hash.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ProfileUpdateSharedEvent extends ProfileUpdateSharedEvent {
  final String profile;

  $$AutoValue_ProfileUpdateSharedEvent(
      @Nullable String profile) {
    this.profile = profile;
  }

  @SerializedName("profile")
  @Json(name = "profile")
  @Nullable
  @Override
  public final String getProfile() {
    return profile;
  }

  @Override
  public String toString() {
    // Prints ProfileUpdateSharedEvent{profile=...}, with the word null when no profile is set.
    return "ProfileUpdateSharedEvent{"
        + "profile=" + profile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileUpdateSharedEvent) {
      ProfileUpdateSharedEvent that = (ProfileUpdateSharedEvent) o;
      // Null matches only null; otherwise String.equals on the other event's getter decides.
      return (this.profile == null ? that.getProfile() == null : this.profile.equals(that.getProfile()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null profile gives 1000003; any other profile gives 1000003 XORed with its String hash.
    h$ ^= (profile == null) ? 0 : profile.hashCode();
    return h$;
  }
}
