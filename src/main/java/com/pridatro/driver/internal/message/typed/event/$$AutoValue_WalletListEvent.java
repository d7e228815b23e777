/*
 * Holds a WalletListEvent as nullable msgID, status and error strings plus a nullable list of
 * WalletListEvent$Wallet entries under the JSON key result. Gson and Moshi both take their field
 * names from the getter annotations. equals, hashCode and toString work over the four fields in
 * declaration order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_WalletListEvent extends WalletListEvent {
  final String msgID;
  final String status;
  final String error;
  final List<WalletListEvent$Wallet> result;

  $$AutoValue_WalletListEvent(
      @Nullable String msgID,
      @Nullable String status,
      @Nullable String error,
      @Nullable List<WalletListEvent$Wallet> result) {
    this.msgID = msgID;
    this.status = status;
    this.error = error;
    this.result = result;
  }

  @SerializedName("msgID")
  @Json(name = "msgID")
  @Nullable
  @Override
  public final String getMsgID() {
    return msgID;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Nullable
  @Override
  public final String getStatus() {
    return status;
  }

  @SerializedName("error")
  @Json(name = "error")
  @Nullable
  @Override
  public final String getError() {
    return error;
  }

  @SerializedName("result")
  @Json(name = "result")
  @Nullable
  @Override
  public final List<WalletListEvent$Wallet> getResult() {
    return result;
  }

  @Override
  public String toString() {
    // The result list appears in its own string form, which prints each Wallet through that
    // Wallet's toString.
    return "WalletListEvent{"
        + "msgID=" + msgID + ", "
        + "status=" + status + ", "
        + "error=" + error + ", "
        + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WalletListEvent) {
      WalletListEvent that = (WalletListEvent) o;
      // All four fields compare null-safely through the other object's getters. The result list
      // matches only when it holds equal Wallet values in the same order.
      return (this.msgID == null ? that.getMsgID() == null : this.msgID.equals(that.getMsgID()))
          && (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()))
          && (this.error == null ? that.getError() == null : this.error.equals(that.getError()))
          && (this.result == null ? that.getResult() == null : this.result.equals(that.getResult()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (msgID == null) ? 0 : msgID.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    h$ *= 1000003;
    // The list hash comes from List.hashCode, which combines each Wallet's hashCode in order, so
    // two events with equal wallets in the same order hash alike.
    h$ ^= (result == null) ? 0 : result.hashCode();
    return h$;
  }
}
