/*
 * Holds the four nullable strings of a cash-out reply, msgId, status, transferStatus and error, as
 * an immutable value. Each getter returns its field, and toString, equals and hashCode all walk
 * the four fields in the same order.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_MandiriCashoutResponse extends MandiriCashoutResponse {
  final String msgId;
  final String status;
  final String transferStatus;
  final String error;

  $$AutoValue_MandiriCashoutResponse(
      @Nullable String msgId,
      @Nullable String status,
      @Nullable String transferStatus,
      @Nullable String error) {
    this.msgId = msgId;
    this.status = status;
    this.transferStatus = transferStatus;
    this.error = error;
  }

  /**
   * The Java property is msgId, but the JSON key is msgID for both Gson and Moshi.
   */
  @SerializedName("msgID")
  @Json(name = "msgID")
  @Nullable
  @Override
  public final String getMsgId() {
    return msgId;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Nullable
  @Override
  public final String getStatus() {
    return status;
  }

  @SerializedName("transferStatus")
  @Json(name = "transferStatus")
  @Nullable
  @Override
  public final String getTransferStatus() {
    return transferStatus;
  }

  @SerializedName("error")
  @Json(name = "error")
  @Nullable
  @Override
  public final String getError() {
    return error;
  }

  @Override
  public String toString() {
    return "MandiriCashoutResponse{"
        + "msgId=" + msgId + ", "
        + "status=" + status + ", "
        + "transferStatus=" + transferStatus + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MandiriCashoutResponse) {
      MandiriCashoutResponse that = (MandiriCashoutResponse) o;
      // Each field is compared null-safely, and the chain stops at the first mismatch. The other
      // side is read through its getters, so any MandiriCashoutResponse subclass with the same
      // four values compares equal.
      return (this.msgId == null ? that.getMsgId() == null : this.msgId.equals(that.getMsgId()))
          && (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()))
          && (this.transferStatus == null ? that.getTransferStatus() == null : this.transferStatus.equals(that.getTransferStatus()))
          && (this.error == null ? that.getError() == null : this.error.equals(that.getError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each step multiplies by 1000003 before XOR-ing the next field in, so field order matters.
    // With all four fields null, the result is 1000003 to the fourth power wrapped to 32 bits, and
    // swapping the values of status and transferStatus changes the hash.
    h$ ^= (msgId == null) ? 0 : msgId.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (transferStatus == null) ? 0 : transferStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    return h$;
  }
}
