/*
 * Holds a boolean exclusivityRequired and a nullable list of package-name strings as an immutable
 * value. Both are mapped to the same-named JSON keys for Gson and Moshi, and equals and hashCode
 * cover both fields.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_RetrievePackageNamesEvent extends RetrievePackageNamesEvent {
  final boolean exclusivityRequired;
  final List<String> packageNames;

  $$AutoValue_RetrievePackageNamesEvent(
      boolean exclusivityRequired,
      @Nullable List<String> packageNames) {
    this.exclusivityRequired = exclusivityRequired;
    // Stores the given list reference, so changes made to that list later alter what this event
    // returns and how it compares.
    this.packageNames = packageNames;
  }

  @SerializedName("exclusivityRequired")
  @Json(name = "exclusivityRequired")
  @Override
  public final boolean isExclusivityRequired() {
    return exclusivityRequired;
  }

  @SerializedName("packageNames")
  @Json(name = "packageNames")
  @Nullable
  @Override
  public final List<String> getPackageNames() {
    return packageNames;
  }

  @Override
  public String toString() {
    return "RetrievePackageNamesEvent{"
        + "exclusivityRequired=" + exclusivityRequired + ", "
        + "packageNames=" + packageNames
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RetrievePackageNamesEvent) {
      RetrievePackageNamesEvent that = (RetrievePackageNamesEvent) o;
      return this.exclusivityRequired == that.isExclusivityRequired()
          && (this.packageNames == null ? that.getPackageNames() == null : this.packageNames.equals(that.getPackageNames()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The flag adds 1231 when true and 1237 when false before the list hash is mixed in.
    h$ ^= exclusivityRequired ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (packageNames == null) ? 0 : packageNames.hashCode();
    return h$;
  }
}
