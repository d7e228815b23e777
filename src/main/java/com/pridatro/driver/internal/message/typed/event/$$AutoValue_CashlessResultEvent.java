/*
 * Holds a cashless result of a non-null amount string, a non-null booking code and an int status.
 * It rejects nulls when built and exposes the values through getters keyed for Gson and Moshi.
 * Because both strings are guaranteed non-null, equals and hashCode call their methods directly
 * without null guards.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_CashlessResultEvent extends CashlessResultEvent {
  final String amount;
  final String bookingCode;
  final int status;

  $$AutoValue_CashlessResultEvent(
      String amount,
      String bookingCode,
      int status) {
    // amount is checked before bookingCode, so when both are null the error reads "Null amount".
    // No instance is ever built with either field null.
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (bookingCode == null) {
      throw new NullPointerException("Null bookingCode");
    }
    this.bookingCode = bookingCode;
    this.status = status;
  }

  @SerializedName("amount")
  @Json(name = "amount")
  @Override
  public final String getAmount() {
    return amount;
  }

  @SerializedName("bookingCode")
  @Json(name = "bookingCode")
  @Override
  public final String getBookingCode() {
    return bookingCode;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Override
  public final int getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "CashlessResultEvent{"
        + "amount=" + amount + ", "
        + "bookingCode=" + bookingCode + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CashlessResultEvent) {
      CashlessResultEvent that = (CashlessResultEvent) o;
      // String.equals returns false for a null argument, so another CashlessResultEvent whose
      // getter returns null compares unequal rather than throwing.
      return this.amount.equals(that.getAmount())
          && this.bookingCode.equals(that.getBookingCode())
          && this.status == that.getStatus();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in amount's hash, then bookingCode's, then the raw
    // status int. No null branch is needed because the constructor rejects null strings.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    h$ *= 1000003;
    h$ ^= bookingCode.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    return h$;
  }
}
