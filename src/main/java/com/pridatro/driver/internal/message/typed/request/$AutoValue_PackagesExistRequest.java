/*
 * Pairs two booleans, packagesExist and enabled, into an immutable request, each exposed under its
 * own name for Gson and Moshi. Equality compares both flags. The hash mixes them in a fixed order,
 * so field order matters to the resulting value.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_PackagesExistRequest extends PackagesExistRequest {
  final boolean packagesExist;
  final boolean enabled;

  $AutoValue_PackagesExistRequest(
      boolean packagesExist,
      boolean enabled) {
    this.packagesExist = packagesExist;
    this.enabled = enabled;
  }

  @SerializedName("packagesExist")
  @Json(name = "packagesExist")
  @Override
  public final boolean getPackagesExist() {
    return packagesExist;
  }

  @SerializedName("enabled")
  @Json(name = "enabled")
  @Override
  public final boolean getEnabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "PackagesExistRequest{"
        + "packagesExist=" + packagesExist + ", "
        + "enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackagesExistRequest) {
      PackagesExistRequest that = (PackagesExistRequest) o;
      return this.packagesExist == that.getPackagesExist()
          && this.enabled == that.getEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each flag
    // contributes one of two fixed numbers after the multiply.
    h$ ^= packagesExist ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enabled ? 1231 : 1237;
    return h$;
  }
}
