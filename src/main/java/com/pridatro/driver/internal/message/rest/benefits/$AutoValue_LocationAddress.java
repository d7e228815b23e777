/*
 * Holds an optional postcode and first address line as a value object whose equals, hashCode and
 * toString are based on those two fields, either of which may be null.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_LocationAddress extends LocationAddress {
  final String postcode;
  final String line1;

  $AutoValue_LocationAddress(
      @Nullable String postcode,
      @Nullable String line1) {
    this.postcode = postcode;
    this.line1 = line1;
  }

  @SerializedName("postcode")
  @Json(name = "postcode")
  @Nullable
  @Override
  public final String getPostcode() {
    return postcode;
  }

  @SerializedName("line1")
  @Json(name = "line1")
  @Nullable
  @Override
  public final String getLine1() {
    return line1;
  }

  @Override
  public String toString() {
    return "LocationAddress{"
        + "postcode=" + postcode + ", "
        + "line1=" + line1
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationAddress) {
      LocationAddress that = (LocationAddress) o;
      // Each field is checked null-aware, so two addresses with both fields null are equal; the
      // other side is read through its getters.
      return (this.postcode == null ? that.getPostcode() == null : this.postcode.equals(that.getPostcode()))
          && (this.line1 == null ? that.getLine1() == null : this.line1.equals(that.getLine1()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field folds in as a multiply by 1000003 followed by an XOR. An address with both fields
    // null hashes to -721379959, which is 1000003 * 1000003 wrapped to 32 bits.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (postcode == null) ? 0 : postcode.hashCode();
    h$ *= 1000003;
    h$ ^= (line1 == null) ? 0 : line1.hashCode();
    return h$;
  }
}
