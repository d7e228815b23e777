/*
 * Holds the binding check reply as four nullable strings, msgId, bindingStatus, accountStatus and
 * error. Equality and hashing cover all four fields in declaration order.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_MandiriCheckBindingResponse extends MandiriCheckBindingResponse {
  final String msgId;
  final String bindingStatus;
  final String accountStatus;
  final String error;

  $$AutoValue_MandiriCheckBindingResponse(
      @Nullable String msgId,
      @Nullable String bindingStatus,
      @Nullable String accountStatus,
      @Nullable String error) {
    this.msgId = msgId;
    this.bindingStatus = bindingStatus;
    this.accountStatus = accountStatus;
    this.error = error;
  }

  /**
   * Read and written under the key msgID, while the property is spelled msgId.
   */
  @SerializedName("msgID")
  @Json(name = "msgID")
  @Nullable
  @Override
  public final String getMsgId() {
    return msgId;
  }

  @SerializedName("bindingStatus")
  @Json(name = "bindingStatus")
  @Nullable
  @Override
  public final String getBindingStatus() {
    return bindingStatus;
  }

  @SerializedName("accountStatus")
  @Json(name = "accountStatus")
  @Nullable
  @Override
  public final String getAccountStatus() {
    return accountStatus;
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
    return "MandiriCheckBindingResponse{"
        + "msgId=" + msgId + ", "
        + "bindingStatus=" + bindingStatus + ", "
        + "accountStatus=" + accountStatus + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MandiriCheckBindingResponse) {
      MandiriCheckBindingResponse that = (MandiriCheckBindingResponse) o;
      // Two replies are equal only if all four fields match, with null equal only to null. The
      // comparison uses String.equals, so case matters, and the other side is read through its
      // getters.
      return (this.msgId == null ? that.getMsgId() == null : this.msgId.equals(that.getMsgId()))
          && (this.bindingStatus == null ? that.getBindingStatus() == null : this.bindingStatus.equals(that.getBindingStatus()))
          && (this.accountStatus == null ? that.getAccountStatus() == null : this.accountStatus.equals(that.getAccountStatus()))
          && (this.error == null ? that.getError() == null : this.error.equals(that.getError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Hashing follows the same field order as equals: h$ is multiplied by 1000003 before each
    // field is XOR-ed in, and a null field adds 0. For two replies that differ only in error, only
    // the final XOR differs.
    h$ ^= (msgId == null) ? 0 : msgId.hashCode();
    h$ *= 1000003;
    h$ ^= (bindingStatus == null) ? 0 : bindingStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (accountStatus == null) ? 0 : accountStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    return h$;
  }
}
