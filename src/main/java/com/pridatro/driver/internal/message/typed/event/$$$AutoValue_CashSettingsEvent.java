/*
 * Holds a cash settings result: message id, status, error, instructions, submit-success text, the
 * bank account's name and number, the bank's name and icon, and a minimum cash-out amount. Every
 * string may be null, while the amount is a primitive double. toString, equals and hashCode all
 * cover the same ten values in the same order, so equal events also hash alike and print alike.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_CashSettingsEvent extends CashSettingsEvent {
  final String msgId;
  final String status;
  final String error;
  final String instructions;
  final String submitSuccess;
  final String accountName;
  final String accountNumber;
  final String bankName;
  final String bankIcon;
  /**
   * A primitive double, so it always has a value. In equality it is matched by bit pattern rather
   * than by ==.
   */
  final double minCashOut;

  $$$AutoValue_CashSettingsEvent(
      @Nullable String msgId,
      @Nullable String status,
      @Nullable String error,
      @Nullable String instructions,
      @Nullable String submitSuccess,
      @Nullable String accountName,
      @Nullable String accountNumber,
      @Nullable String bankName,
      @Nullable String bankIcon,
      double minCashOut) {
    // Values are stored exactly as given, with no null checks, trimming or copying.
    this.msgId = msgId;
    this.status = status;
    this.error = error;
    this.instructions = instructions;
    this.submitSuccess = submitSuccess;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.bankName = bankName;
    this.bankIcon = bankIcon;
    this.minCashOut = minCashOut;
  }

  /**
   * The wire key is msgID with a capital ID, while the property is msgId. Both annotations must
   * keep that spelling for Gson and Moshi to map the key to this getter.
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

  @SerializedName("error")
  @Json(name = "error")
  @Nullable
  @Override
  public final String getError() {
    return error;
  }

  @SerializedName("instructions")
  @Json(name = "instructions")
  @Nullable
  @Override
  public final String getInstructions() {
    return instructions;
  }

  @SerializedName("submitSuccess")
  @Json(name = "submitSuccess")
  @Nullable
  @Override
  public final String getSubmitSuccess() {
    return submitSuccess;
  }

  @SerializedName("accountName")
  @Json(name = "accountName")
  @Nullable
  @Override
  public final String getAccountName() {
    return accountName;
  }

  @SerializedName("accountNumber")
  @Json(name = "accountNumber")
  @Nullable
  @Override
  public final String getAccountNumber() {
    return accountNumber;
  }

  @SerializedName("bankName")
  @Json(name = "bankName")
  @Nullable
  @Override
  public final String getBankName() {
    return bankName;
  }

  @SerializedName("bankIcon")
  @Json(name = "bankIcon")
  @Nullable
  @Override
  public final String getBankIcon() {
    return bankIcon;
  }

  @SerializedName("minCashOut")
  @Json(name = "minCashOut")
  @Override
  public final double getMinCashOut() {
    return minCashOut;
  }

  @Override
  public String toString() {
    // Null strings print as the word null, and the amount prints in Double.toString form; for
    // example, 50000 prints as 50000.0.
    return "CashSettingsEvent{"
        + "msgId=" + msgId + ", "
        + "status=" + status + ", "
        + "error=" + error + ", "
        + "instructions=" + instructions + ", "
        + "submitSuccess=" + submitSuccess + ", "
        + "accountName=" + accountName + ", "
        + "accountNumber=" + accountNumber + ", "
        + "bankName=" + bankName + ", "
        + "bankIcon=" + bankIcon + ", "
        + "minCashOut=" + minCashOut
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CashSettingsEvent) {
      CashSettingsEvent that = (CashSettingsEvent) o;
      // Strings compare with equals, and null matches only null, against any CashSettingsEvent
      // through its getters. The amount compares by doubleToLongBits, so NaN equals NaN, while 0.0
      // and -0.0 are different.
      return (this.msgId == null ? that.getMsgId() == null : this.msgId.equals(that.getMsgId()))
          && (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()))
          && (this.error == null ? that.getError() == null : this.error.equals(that.getError()))
          && (this.instructions == null ? that.getInstructions() == null : this.instructions.equals(that.getInstructions()))
          && (this.submitSuccess == null ? that.getSubmitSuccess() == null : this.submitSuccess.equals(that.getSubmitSuccess()))
          && (this.accountName == null ? that.getAccountName() == null : this.accountName.equals(that.getAccountName()))
          && (this.accountNumber == null ? that.getAccountNumber() == null : this.accountNumber.equals(that.getAccountNumber()))
          && (this.bankName == null ? that.getBankName() == null : this.bankName.equals(that.getBankName()))
          && (this.bankIcon == null ? that.getBankIcon() == null : this.bankIcon.equals(that.getBankIcon()))
          && Double.doubleToLongBits(this.minCashOut) == Double.doubleToLongBits(that.getMinCashOut());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing its hash, with ints wrapping on
    // overflow; null strings contribute 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (msgId == null) ? 0 : msgId.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    h$ *= 1000003;
    h$ ^= (instructions == null) ? 0 : instructions.hashCode();
    h$ *= 1000003;
    h$ ^= (submitSuccess == null) ? 0 : submitSuccess.hashCode();
    h$ *= 1000003;
    h$ ^= (accountName == null) ? 0 : accountName.hashCode();
    h$ *= 1000003;
    h$ ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (bankName == null) ? 0 : bankName.hashCode();
    h$ *= 1000003;
    h$ ^= (bankIcon == null) ? 0 : bankIcon.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit pattern of the amount into 32 bits by XORing its high and low halves. For
    // example, 0.0 contributes 0, -0.0 gives 0x80000000, and 1.0 gives 0x3FF00000, which is
    // 1072693248.
    h$ ^= (int) ((Double.doubleToLongBits(minCashOut) >>> 32) ^ Double.doubleToLongBits(minCashOut));
    return h$;
  }
}
