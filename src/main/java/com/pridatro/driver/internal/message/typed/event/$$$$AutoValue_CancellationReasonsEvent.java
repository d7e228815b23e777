/*
 * Holds a taxi type id and a nullable list of cancellation reasons, with value equality, hashing
 * and text form over both. equals and hashCode use the same two values, so equal events hash
 * alike.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$$AutoValue_CancellationReasonsEvent extends CancellationReasonsEvent {
  final int taxiTypeId;
  final List<SingleCancelReason> cancellationReasons;

  $$$$AutoValue_CancellationReasonsEvent(
      int taxiTypeId,
      @Nullable List<SingleCancelReason> cancellationReasons) {
    this.taxiTypeId = taxiTypeId;
    // The list is kept by reference, not copied, so the event reflects later changes made to that
    // list.
    this.cancellationReasons = cancellationReasons;
  }

  @SerializedName("taxiTypeId")
  @Json(name = "taxiTypeId")
  @Override
  public final int getTaxiTypeId() {
    return taxiTypeId;
  }

  @SerializedName("cancellationReasons")
  @Json(name = "cancellationReasons")
  @Nullable
  @Override
  public final List<SingleCancelReason> getCancellationReasons() {
    return cancellationReasons;
  }

  @Override
  public String toString() {
    return "CancellationReasonsEvent{"
        + "taxiTypeId=" + taxiTypeId + ", "
        + "cancellationReasons=" + cancellationReasons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancellationReasonsEvent) {
      CancellationReasonsEvent that = (CancellationReasonsEvent) o;
      // Compares through the getters of any CancellationReasonsEvent, so another subclass with
      // equal values counts as equal; two null lists match.
      return this.taxiTypeId == that.getTaxiTypeId()
          && (this.cancellationReasons == null ? that.getCancellationReasons() == null : this.cancellationReasons.equals(that.getCancellationReasons()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Example: with taxiTypeId 2, h$ is 1000003 before this XOR and 1000001 after it. A null list
    // then XORs in 0 after the next multiply.
    h$ ^= taxiTypeId;
    h$ *= 1000003;
    h$ ^= (cancellationReasons == null) ? 0 : cancellationReasons.hashCode();
    return h$;
  }
}
