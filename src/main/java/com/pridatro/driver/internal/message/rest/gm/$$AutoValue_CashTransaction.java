/*
 * Immutable record of one cash transaction in which every field, amounts, balance and timestamp
 * included, is a nullable string. The constructor stores the eleven values as given, and the
 * getters expose them under the JSON names in their annotations. equals, hashCode and toString
 * cover all eleven fields in the same order. Because amounts stay text, equality is textual: "10"
 * and "10.0" differ.
 */
package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_CashTransaction extends CashTransaction {
  /**
   * Package-visible and final: each is set once in the constructor and never reassigned.
   */
  final String id;
  final String currency;
  final String driverID;
  final String description;
  final String context;
  final String txID;
  final String timestamp;
  final String type;
  final String debit;
  final String credit;
  final String balance;

  $$AutoValue_CashTransaction(
      @Nullable String id,
      @Nullable String currency,
      @Nullable String driverID,
      @Nullable String description,
      @Nullable String context,
      @Nullable String txID,
      @Nullable String timestamp,
      @Nullable String type,
      @Nullable String debit,
      @Nullable String credit,
      @Nullable String balance) {
    // No argument is checked or copied; nulls are stored exactly as given.
    this.id = id;
    this.currency = currency;
    this.driverID = driverID;
    this.description = description;
    this.context = context;
    this.txID = txID;
    this.timestamp = timestamp;
    this.type = type;
    this.debit = debit;
    this.credit = credit;
    this.balance = balance;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Nullable
  @Override
  public final String getId() {
    return id;
  }

  @SerializedName("currency")
  @Json(name = "currency")
  @Nullable
  @Override
  public final String getCurrency() {
    return currency;
  }

  @SerializedName("driverID")
  @Json(name = "driverID")
  @Nullable
  @Override
  public final String getDriverID() {
    return driverID;
  }

  @SerializedName("description")
  @Json(name = "description")
  @Nullable
  @Override
  public final String getDescription() {
    return description;
  }

  @SerializedName("context")
  @Json(name = "context")
  @Nullable
  @Override
  public final String getContext() {
    return context;
  }

  @SerializedName("txID")
  @Json(name = "txID")
  @Nullable
  @Override
  public final String getTxID() {
    return txID;
  }

  @SerializedName("timestamp")
  @Json(name = "timestamp")
  @Nullable
  @Override
  public final String getTimestamp() {
    return timestamp;
  }

  /**
   * The key read and written for this value is "txType", not "type", even though the field and
   * getter are named type.
   */
  @SerializedName("txType")
  @Json(name = "txType")
  @Nullable
  @Override
  public final String getType() {
    return type;
  }

  /**
   * Kept as text, so no parsing or rounding happens here; callers must convert it before doing any
   * arithmetic.
   */
  @SerializedName("debit")
  @Json(name = "debit")
  @Nullable
  @Override
  public final String getDebit() {
    return debit;
  }

  @SerializedName("credit")
  @Json(name = "credit")
  @Nullable
  @Override
  public final String getCredit() {
    return credit;
  }

  @SerializedName("balance")
  @Json(name = "balance")
  @Nullable
  @Override
  public final String getBalance() {
    return balance;
  }

  @Override
  public String toString() {
    // Prints every field, and string concatenation renders nulls as "null".
    return "CashTransaction{"
        + "id=" + id + ", "
        + "currency=" + currency + ", "
        + "driverID=" + driverID + ", "
        + "description=" + description + ", "
        + "context=" + context + ", "
        + "txID=" + txID + ", "
        + "timestamp=" + timestamp + ", "
        + "type=" + type + ", "
        + "debit=" + debit + ", "
        + "credit=" + credit + ", "
        + "balance=" + balance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CashTransaction and reads the other side through its getters, so a different
    // subclass holding the same values is equal.
    if (o instanceof CashTransaction) {
      CashTransaction that = (CashTransaction) o;
      // Each field is null-checked before equals, so two nulls match and a null never matches a
      // non-null value. The chain stops at the first differing field.
      return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && (this.currency == null ? that.getCurrency() == null : this.currency.equals(that.getCurrency()))
          && (this.driverID == null ? that.getDriverID() == null : this.driverID.equals(that.getDriverID()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.context == null ? that.getContext() == null : this.context.equals(that.getContext()))
          && (this.txID == null ? that.getTxID() == null : this.txID.equals(that.getTxID()))
          && (this.timestamp == null ? that.getTimestamp() == null : this.timestamp.equals(that.getTimestamp()))
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
          && (this.debit == null ? that.getDebit() == null : this.debit.equals(that.getDebit()))
          && (this.credit == null ? that.getCredit() == null : this.credit.equals(that.getCredit()))
          && (this.balance == null ? that.getBalance() == null : this.balance.equals(that.getBalance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies the running value by 1000003 before XOR-ing in the next field's hash,
    // so field order changes the result. A null field adds 0 but still takes part in the multiply.
    // With id "a", the first step yields 999970, which the ten later steps keep mixing.
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (currency == null) ? 0 : currency.hashCode();
    h$ *= 1000003;
    h$ ^= (driverID == null) ? 0 : driverID.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (context == null) ? 0 : context.hashCode();
    h$ *= 1000003;
    h$ ^= (txID == null) ? 0 : txID.hashCode();
    h$ *= 1000003;
    h$ ^= (timestamp == null) ? 0 : timestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (debit == null) ? 0 : debit.hashCode();
    h$ *= 1000003;
    h$ ^= (credit == null) ? 0 : credit.hashCode();
    h$ *= 1000003;
    h$ ^= (balance == null) ? 0 : balance.hashCode();
    return h$;
  }
}
