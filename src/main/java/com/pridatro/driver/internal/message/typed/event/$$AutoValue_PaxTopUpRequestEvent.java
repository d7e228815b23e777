/*
 * Carries a nullable txId, an int status and nullable details as an immutable value, with getters
 * mapped to the same-named JSON keys in Gson and Moshi. toString, equals and hashCode all take the
 * fields in the order txId, status, details.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_PaxTopUpRequestEvent extends PaxTopUpRequestEvent {
  final String txId;
  final int status;
  final String details;

  $$AutoValue_PaxTopUpRequestEvent(
      @Nullable String txId,
      int status,
      @Nullable String details) {
    this.txId = txId;
    this.status = status;
    this.details = details;
  }

  @SerializedName("txId")
  @Json(name = "txId")
  @Nullable
  @Override
  public final String getTxId() {
    return txId;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Override
  public final int getStatus() {
    return status;
  }

  @SerializedName("details")
  @Json(name = "details")
  @Nullable
  @Override
  public final String getDetails() {
    return details;
  }

  @Override
  public String toString() {
    return "PaxTopUpRequestEvent{"
        + "txId=" + txId + ", "
        + "status=" + status + ", "
        + "details=" + details
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaxTopUpRequestEvent) {
      PaxTopUpRequestEvent that = (PaxTopUpRequestEvent) o;
      // The strings use a null-safe test where null matches only null, and status compares with
      // ==. An instance of any PaxTopUpRequestEvent subclass can be equal to this one.
      return (this.txId == null ? that.getTxId() == null : this.txId.equals(that.getTxId()))
          && this.status == that.getStatus()
          && (this.details == null ? that.getDetails() == null : this.details.equals(that.getDetails()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Field order matters, because each step multiplies by 1000003 before the XOR. Putting details
    // before status would change almost every hash.
    h$ ^= (txId == null) ? 0 : txId.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (details == null) ? 0 : details.hashCode();
    return h$;
  }
}
