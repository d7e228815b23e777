/*
 * Value object pairing an int expires with an optional Meta, both exposed under the JSON keys
 * "expires" and "meta" for Gson and Moshi. Equality, hashing and toString all cover both fields.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ScorecardActiveEventV2 extends ScorecardActiveEventV2 {
  final int expires;
  final Meta meta;

  $$AutoValue_ScorecardActiveEventV2(
      int expires,
      @Nullable Meta meta) {
    this.expires = expires;
    this.meta = meta;
  }

  @SerializedName("expires")
  @Json(name = "expires")
  @Override
  public final int getExpires() {
    return expires;
  }

  @SerializedName("meta")
  @Json(name = "meta")
  @Nullable
  @Override
  public final Meta getMeta() {
    return meta;
  }

  @Override
  public String toString() {
    return "ScorecardActiveEventV2{"
        + "expires=" + expires + ", "
        + "meta=" + meta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardActiveEventV2) {
      ScorecardActiveEventV2 that = (ScorecardActiveEventV2) o;
      // Meta is compared null-safely, so two null metas are equal and a null meta never equals a
      // non-null one. The other object's fields are read through its getters, so any
      // ScorecardActiveEventV2 can match.
      return this.expires == that.getExpires()
          && (this.meta == null ? that.getMeta() == null : this.meta.equals(that.getMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // expires is already an int, so it is XORed in directly without folding.
    h$ ^= expires;
    h$ *= 1000003;
    h$ ^= (meta == null) ? 0 : meta.hashCode();
    return h$;
  }
}
