/*
 * Wraps one optional description string as a value object whose equals, hashCode and toString are
 * based on that field.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_BrandInfo extends BrandInfo {
  final String description;

  $AutoValue_BrandInfo(
      @Nullable String description) {
    this.description = description;
  }

  @SerializedName("description")
  @Json(name = "description")
  @Nullable
  @Override
  public final String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    return "BrandInfo{"
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrandInfo) {
      BrandInfo that = (BrandInfo) o;
      // Two null descriptions are equal; otherwise String.equals decides.
      return (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null description the result is 1 * 1000003 ^ 0 = 1000003, so every BrandInfo without
    // a description hashes to 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    return h$;
  }
}
