/*
 * Immutable request carrying one required prepaidCode string under the same key for Gson and
 * Moshi. A null code fails at construction, so equals and hashCode can use the field directly.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_CreditTopUpRequest extends CreditTopUpRequest {
  final String prepaidCode;

  $$AutoValue_CreditTopUpRequest(
      String prepaidCode) {
    if (prepaidCode == null) {
      throw new NullPointerException("Null prepaidCode");
    }
    this.prepaidCode = prepaidCode;
  }

  @SerializedName("prepaidCode")
  @Json(name = "prepaidCode")
  @Override
  public final String prepaidCode() {
    return prepaidCode;
  }

  @Override
  public String toString() {
    return "CreditTopUpRequest{"
        + "prepaidCode=" + prepaidCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreditTopUpRequest) {
      CreditTopUpRequest that = (CreditTopUpRequest) o;
      return this.prepaidCode.equals(that.prepaidCode());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The result is 1000003 XOR the code's String hash.
    h$ ^= prepaidCode.hashCode();
    return h$;
  }
}
