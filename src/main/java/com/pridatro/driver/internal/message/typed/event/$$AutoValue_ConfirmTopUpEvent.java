/*
 * Holds a ConfirmTopUpEvent with a primitive status and a transaction id that cannot be null. Its
 * getters carry the JSON key names for Gson and Moshi. equals and hashCode both use the two
 * fields, so equal objects hash the same.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ConfirmTopUpEvent extends ConfirmTopUpEvent {
  final int status;
  final String txId;

  $$AutoValue_ConfirmTopUpEvent(
      int status,
      String txId) {
    this.status = status;
    // A null txId fails at construction, which lets equals and hashCode call txId methods without
    // a null check.
    if (txId == null) {
      throw new NullPointerException("Null txId");
    }
    this.txId = txId;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Override
  public final int getStatus() {
    return status;
  }

  @SerializedName("txId")
  @Json(name = "txId")
  @Override
  public final String getTxId() {
    return txId;
  }

  @Override
  public String toString() {
    return "ConfirmTopUpEvent{"
        + "status=" + status + ", "
        + "txId=" + txId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the ConfirmTopUpEvent getters, so any implementation of that
    // type with equal values counts as equal.
    if (o instanceof ConfirmTopUpEvent) {
      ConfirmTopUpEvent that = (ConfirmTopUpEvent) o;
      return this.status == that.getStatus()
          && this.txId.equals(that.getTxId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies by 1000003 and XORs in the next field, and int overflow wraps. For
    // example, with status 2 the value becomes 1000003 and then 1000003 ^ 2 = 1000001, before
    // txId's hash is mixed in.
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= txId.hashCode();
    return h$;
  }
}
