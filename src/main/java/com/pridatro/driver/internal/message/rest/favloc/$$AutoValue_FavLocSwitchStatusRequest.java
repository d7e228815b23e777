/*
 * Immutable request value pairing an enabled flag with a nullable id, with equals and hashCode
 * taken over both fields in that order.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_FavLocSwitchStatusRequest extends FavLocSwitchStatusRequest {
  final boolean enabled;
  final String id;

  $$AutoValue_FavLocSwitchStatusRequest(
      boolean enabled,
      @Nullable String id) {
    this.enabled = enabled;
    this.id = id;
  }

  @SerializedName("enabled")
  @Json(name = "enabled")
  @Override
  public final boolean isEnabled() {
    return enabled;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Nullable
  @Override
  public final String getId() {
    return id;
  }

  @Override
  public String toString() {
    // Example output: FavLocSwitchStatusRequest{enabled=true, id=null}.
    return "FavLocSwitchStatusRequest{"
        + "enabled=" + enabled + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FavLocSwitchStatusRequest) {
      FavLocSwitchStatusRequest that = (FavLocSwitchStatusRequest) o;
      // The flag is compared with ==; a null id matches only another null id.
      return this.enabled == that.isEnabled()
          && (this.id == null ? that.getId() == null : this.id.equals(that.getId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Example: enabled true with a null id gives ((1 * 1000003) ^ 1231) * 1000003 ^ 0.
    h$ ^= enabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    return h$;
  }
}
