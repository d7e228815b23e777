/*
 * Holds one fare matrix event: a booking code, a currency, a list of fare detail entries, two int
 * codes (taxiTypeId and state) and a total. It gives these values value semantics. Each getter
 * carries its JSON key for both Gson and Moshi, and equals, hashCode and toString are built from
 * all six fields in the same order.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_FareMatrixSharedEvent extends FareMatrixSharedEvent {
  final String bookingCode;
  final String currency;
  /**
   * The constructor keeps the list reference it receives, so the event and its creator share that
   * same list.
   */
  final List<FareMatrixSharedEvent$FareDetail> fareDetails;
  final int taxiTypeId;
  final int state;
  final String total;

  $$AutoValue_FareMatrixSharedEvent(
      @Nullable String bookingCode,
      @Nullable String currency,
      @Nullable List<FareMatrixSharedEvent$FareDetail> fareDetails,
      int taxiTypeId,
      int state,
      @Nullable String total) {
    this.bookingCode = bookingCode;
    this.currency = currency;
    this.fareDetails = fareDetails;
    this.taxiTypeId = taxiTypeId;
    this.state = state;
    // total is a String like the other monetary text here; no parsing happens in this class.
    this.total = total;
  }

  @SerializedName("bookingCode")
  @Json(name = "bookingCode")
  @Nullable
  @Override
  public final String getBookingCode() {
    return bookingCode;
  }

  @SerializedName("currency")
  @Json(name = "currency")
  @Nullable
  @Override
  public final String getCurrency() {
    return currency;
  }

  @SerializedName("fareDetails")
  @Json(name = "fareDetails")
  @Nullable
  @Override
  public final List<FareMatrixSharedEvent$FareDetail> getFareDetails() {
    return fareDetails;
  }

  @SerializedName("taxiTypeId")
  @Json(name = "taxiTypeId")
  @Override
  public final int getTaxiTypeId() {
    return taxiTypeId;
  }

  @SerializedName("state")
  @Json(name = "state")
  @Override
  public final int getState() {
    return state;
  }

  @SerializedName("total")
  @Json(name = "total")
  @Nullable
  @Override
  public final String getTotal() {
    return total;
  }

  @Override
  public String toString() {
    return "FareMatrixSharedEvent{"
        + "bookingCode=" + bookingCode + ", "
        + "currency=" + currency + ", "
        + "fareDetails=" + fareDetails + ", "
        + "taxiTypeId=" + taxiTypeId + ", "
        + "state=" + state + ", "
        + "total=" + total
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against FareMatrixSharedEvent, and the other side is read through its getters,
    // so equality holds across any subclass with the same six values.
    if (o instanceof FareMatrixSharedEvent) {
      FareMatrixSharedEvent that = (FareMatrixSharedEvent) o;
      // Each nullable field is equal when both sides are null or when equals holds; the two ints
      // are compared with ==.
      return (this.bookingCode == null ? that.getBookingCode() == null : this.bookingCode.equals(that.getBookingCode()))
          && (this.currency == null ? that.getCurrency() == null : this.currency.equals(that.getCurrency()))
          && (this.fareDetails == null ? that.getFareDetails() == null : this.fareDetails.equals(that.getFareDetails()))
          && this.taxiTypeId == that.getTaxiTypeId()
          && this.state == that.getState()
          && (this.total == null ? that.getTotal() == null : this.total.equals(that.getTotal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing the field's hash, with a
    // null counting as 0; fields that compare equal under equals therefore produce equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (bookingCode == null) ? 0 : bookingCode.hashCode();
    h$ *= 1000003;
    h$ ^= (currency == null) ? 0 : currency.hashCode();
    h$ *= 1000003;
    h$ ^= (fareDetails == null) ? 0 : fareDetails.hashCode();
    h$ *= 1000003;
    h$ ^= taxiTypeId;
    h$ *= 1000003;
    h$ ^= state;
    h$ *= 1000003;
    h$ ^= (total == null) ? 0 : total.hashCode();
    return h$;
  }
}
