/*
 * Wraps one required list of taxi type ids under the JSON key "taxiTypeIds". Because the
 * constructor rejects null, equals and hashCode can use the list directly.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_UpdateTaxiTypeRequest extends UpdateTaxiTypeRequest {
  final List<Integer> taxiTypeIds;

  $AutoValue_UpdateTaxiTypeRequest(
      List<Integer> taxiTypeIds) {
    if (taxiTypeIds == null) {
      throw new NullPointerException("Null taxiTypeIds");
    }
    // The list is stored by reference, so later changes the caller makes to it show through
    // getTaxiTypeIds, equals and hashCode.
    this.taxiTypeIds = taxiTypeIds;
  }

  @SerializedName("taxiTypeIds")
  @Json(name = "taxiTypeIds")
  @Override
  public final List<Integer> getTaxiTypeIds() {
    return taxiTypeIds;
  }

  @Override
  public String toString() {
    return "UpdateTaxiTypeRequest{"
        + "taxiTypeIds=" + taxiTypeIds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateTaxiTypeRequest) {
      UpdateTaxiTypeRequest that = (UpdateTaxiTypeRequest) o;
      // List equality depends on order, so [1, 2] and [2, 1] are different requests. An empty list
      // is accepted and equals another empty list.
      return this.taxiTypeIds.equals(that.getTaxiTypeIds());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= taxiTypeIds.hashCode();
    return h$;
  }
}
