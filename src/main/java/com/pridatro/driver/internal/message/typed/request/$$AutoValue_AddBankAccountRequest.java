/*
 * Stores the six properties of an AddBankAccountRequest in final fields and supplies their
 * accessors, toString, equals and hashCode. Reference fields may be null and are compared
 * null-safely; authType and bankId are primitives compared with ==. The accessors carry the JSON
 * keys, and for msgId and bankId those keys are spelled msgID and bankID, so renaming an accessor
 * does not change the wire name.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_AddBankAccountRequest extends AddBankAccountRequest {
  final String msgId;
  final String accountName;
  final String accountNumber;
  final Authorization authorization;
  final int authType;
  final long bankId;

  $$AutoValue_AddBankAccountRequest(
      @Nullable String msgId,
      @Nullable String accountName,
      @Nullable String accountNumber,
      @Nullable Authorization authorization,
      int authType,
      long bankId) {
    this.msgId = msgId;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.authorization = authorization;
    this.authType = authType;
    this.bankId = bankId;
  }

  /**
   * The JSON key msgID differs in case from the accessor name. Gson and Moshi both take the key
   * from these annotations.
   */
  @SerializedName("msgID")
  @Json(name = "msgID")
  @Nullable
  @Override
  public final String msgId() {
    return msgId;
  }

  @SerializedName("accountName")
  @Json(name = "accountName")
  @Nullable
  @Override
  public final String accountName() {
    return accountName;
  }

  @SerializedName("accountNumber")
  @Json(name = "accountNumber")
  @Nullable
  @Override
  public final String accountNumber() {
    return accountNumber;
  }

  @SerializedName("authorization")
  @Json(name = "authorization")
  @Nullable
  @Override
  public final Authorization authorization() {
    return authorization;
  }

  @SerializedName("authType")
  @Json(name = "authType")
  @Override
  public final int authType() {
    return authType;
  }

  /**
   * The key is bankID, not the accessor name bankId.
   */
  @SerializedName("bankID")
  @Json(name = "bankID")
  @Override
  public final long bankId() {
    return bankId;
  }

  /**
   * Lists the six fields in declaration order; a null field prints as null.
   */
  @Override
  public String toString() {
    return "AddBankAccountRequest{"
        + "msgId=" + msgId + ", "
        + "accountName=" + accountName + ", "
        + "accountNumber=" + accountNumber + ", "
        + "authorization=" + authorization + ", "
        + "authType=" + authType + ", "
        + "bankId=" + bankId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddBankAccountRequest) {
      AddBankAccountRequest that = (AddBankAccountRequest) o;
      // Each reference field matches when both sides are null or when equals agrees. The other
      // object is read through its accessors, so any AddBankAccountRequest subclass can take part.
      return (this.msgId == null ? that.msgId() == null : this.msgId.equals(that.msgId()))
          && (this.accountName == null ? that.accountName() == null : this.accountName.equals(that.accountName()))
          && (this.accountNumber == null ? that.accountNumber() == null : this.accountNumber.equals(that.accountNumber()))
          && (this.authorization == null ? that.authorization() == null : this.authorization.equals(that.authorization()))
          && this.authType == that.authType()
          && this.bankId == that.bankId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order that equals compares them. For each field it multiplies
    // by 1000003, then XORs in the field's hash, with null counting as 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (msgId == null) ? 0 : msgId.hashCode();
    h$ *= 1000003;
    h$ ^= (accountName == null) ? 0 : accountName.hashCode();
    h$ *= 1000003;
    h$ ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (authorization == null) ? 0 : authorization.hashCode();
    h$ *= 1000003;
    // authType is XORed in directly as its own int value.
    h$ ^= authType;
    h$ *= 1000003;
    // bankId is folded the way Long.hashCode folds a long: the high and low 32 bits are XORed,
    // then the result is cast to int.
    h$ ^= (int) ((bankId >>> 32) ^ bankId);
    return h$;
  }
}
