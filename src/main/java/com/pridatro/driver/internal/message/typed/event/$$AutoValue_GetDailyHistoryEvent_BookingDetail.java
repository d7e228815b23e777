/*
 * Holds one booking's details for a daily-history entry as final fields set once in the
 * constructor. Six String fields must not be null. The rest are nullable or primitive. Each getter
 * carries the JSON key for Gson and Moshi. toString, equals and hashCode all cover all twenty-five
 * fields in the same order. The null checks in the constructor are what let equals and hashCode
 * call methods on the required fields without guarding them.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_GetDailyHistoryEvent_BookingDetail extends GetDailyHistoryEvent$BookingDetail {
  final String bookingCode;
  final String createdTime;
  final String state;
  final String pickupKeywords;
  final String dropoffKeywords;
  final List<Waypoint> additionalDropoffs;
  final String estimatedDistance;
  final boolean cashless;
  final String taxiTypeName;
  final int taxiTypeId;
  final int receiptStatus;
  final String usualFare;
  final String tollsAndOthers;
  final String promoValue;
  final String commission;
  final String bookingFee;
  final String totalFare;
  final String passengerTotalFare;
  final String driverTotalFare;
  final String netEarning;
  final String highPrice;
  final GetDailyHistoryEvent$Feedback feedback;
  final boolean favouriteLocation;
  final String tip;
  final String paymentMethod;

  /**
   * The parameters are checked in declaration order, so the first null required value decides the
   * message. For example, if both bookingCode and state are null, the exception says "Null
   * bookingCode".
   */
  $$AutoValue_GetDailyHistoryEvent_BookingDetail(
      String bookingCode,
      String createdTime,
      String state,
      String pickupKeywords,
      @Nullable String dropoffKeywords,
      @Nullable List<Waypoint> additionalDropoffs,
      String estimatedDistance,
      boolean cashless,
      String taxiTypeName,
      int taxiTypeId,
      int receiptStatus,
      @Nullable String usualFare,
      @Nullable String tollsAndOthers,
      @Nullable String promoValue,
      @Nullable String commission,
      @Nullable String bookingFee,
      @Nullable String totalFare,
      @Nullable String passengerTotalFare,
      @Nullable String driverTotalFare,
      @Nullable String netEarning,
      @Nullable String highPrice,
      @Nullable GetDailyHistoryEvent$Feedback feedback,
      boolean favouriteLocation,
      @Nullable String tip,
      @Nullable String paymentMethod) {
    // bookingCode, createdTime, state, pickupKeywords, estimatedDistance and taxiTypeName are the
    // required fields. Each is checked before it is assigned, and a null throws
    // NullPointerException with the field name.
    if (bookingCode == null) {
      throw new NullPointerException("Null bookingCode");
    }
    this.bookingCode = bookingCode;
    if (createdTime == null) {
      throw new NullPointerException("Null createdTime");
    }
    this.createdTime = createdTime;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (pickupKeywords == null) {
      throw new NullPointerException("Null pickupKeywords");
    }
    this.pickupKeywords = pickupKeywords;
    // Nullable fields are stored as given, without checks. The additionalDropoffs list reference
    // is kept as passed in.
    this.dropoffKeywords = dropoffKeywords;
    this.additionalDropoffs = additionalDropoffs;
    if (estimatedDistance == null) {
      throw new NullPointerException("Null estimatedDistance");
    }
    this.estimatedDistance = estimatedDistance;
    this.cashless = cashless;
    if (taxiTypeName == null) {
      throw new NullPointerException("Null taxiTypeName");
    }
    this.taxiTypeName = taxiTypeName;
    this.taxiTypeId = taxiTypeId;
    this.receiptStatus = receiptStatus;
    this.usualFare = usualFare;
    this.tollsAndOthers = tollsAndOthers;
    this.promoValue = promoValue;
    this.commission = commission;
    this.bookingFee = bookingFee;
    this.totalFare = totalFare;
    this.passengerTotalFare = passengerTotalFare;
    this.driverTotalFare = driverTotalFare;
    this.netEarning = netEarning;
    this.highPrice = highPrice;
    this.feedback = feedback;
    this.favouriteLocation = favouriteLocation;
    this.tip = tip;
    this.paymentMethod = paymentMethod;
  }

  @SerializedName("bookingCode")
  @Json(name = "bookingCode")
  @Override
  public final String getBookingCode() {
    return bookingCode;
  }

  @SerializedName("createdTime")
  @Json(name = "createdTime")
  @Override
  public final String getCreatedTime() {
    return createdTime;
  }

  @SerializedName("state")
  @Json(name = "state")
  @Override
  public final String getState() {
    return state;
  }

  @SerializedName("pickupKeywords")
  @Json(name = "pickupKeywords")
  @Override
  public final String getPickupKeywords() {
    return pickupKeywords;
  }

  @SerializedName("dropoffKeywords")
  @Json(name = "dropoffKeywords")
  @Nullable
  @Override
  public final String getDropoffKeywords() {
    return dropoffKeywords;
  }

  @SerializedName("additionalDropoffs")
  @Json(name = "additionalDropoffs")
  @Nullable
  @Override
  public final List<Waypoint> getAdditionalDropoffs() {
    return additionalDropoffs;
  }

  @SerializedName("estimatedDistance")
  @Json(name = "estimatedDistance")
  @Override
  public final String getEstimatedDistance() {
    return estimatedDistance;
  }

  /**
   * The JSON key is "isCashless", not the field name cashless.
   */
  @SerializedName("isCashless")
  @Json(name = "isCashless")
  @Override
  public final boolean isCashless() {
    return cashless;
  }

  @SerializedName("taxiTypeName")
  @Json(name = "taxiTypeName")
  @Override
  public final String getTaxiTypeName() {
    return taxiTypeName;
  }

  @SerializedName("taxiTypeId")
  @Json(name = "taxiTypeId")
  @Override
  public final int getTaxiTypeId() {
    return taxiTypeId;
  }

  @SerializedName("receiptStatus")
  @Json(name = "receiptStatus")
  @Override
  public final int getReceiptStatus() {
    return receiptStatus;
  }

  @SerializedName("usualFare")
  @Json(name = "usualFare")
  @Nullable
  @Override
  public final String getUsualFare() {
    return usualFare;
  }

  @SerializedName("tollsAndOthers")
  @Json(name = "tollsAndOthers")
  @Nullable
  @Override
  public final String getTollsAndOthers() {
    return tollsAndOthers;
  }

  @SerializedName("promoValue")
  @Json(name = "promoValue")
  @Nullable
  @Override
  public final String getPromoValue() {
    return promoValue;
  }

  @SerializedName("commission")
  @Json(name = "commission")
  @Nullable
  @Override
  public final String getCommission() {
    return commission;
  }

  @SerializedName("bookingFee")
  @Json(name = "bookingFee")
  @Nullable
  @Override
  public final String getBookingFee() {
    return bookingFee;
  }

  @SerializedName("totalFare")
  @Json(name = "totalFare")
  @Nullable
  @Override
  public final String getTotalFare() {
    return totalFare;
  }

  @SerializedName("passengerTotalFare")
  @Json(name = "passengerTotalFare")
  @Nullable
  @Override
  public final String getPassengerTotalFare() {
    return passengerTotalFare;
  }

  @SerializedName("driverTotalFare")
  @Json(name = "driverTotalFare")
  @Nullable
  @Override
  public final String getDriverTotalFare() {
    return driverTotalFare;
  }

  @SerializedName("netEarning")
  @Json(name = "netEarning")
  @Nullable
  @Override
  public final String getNetEarning() {
    return netEarning;
  }

  @SerializedName("highPrice")
  @Json(name = "highPrice")
  @Nullable
  @Override
  public final String getHighPrice() {
    return highPrice;
  }

  @SerializedName("feedback")
  @Json(name = "feedback")
  @Nullable
  @Override
  public final GetDailyHistoryEvent$Feedback getFeedback() {
    return feedback;
  }

  /**
   * The JSON key is "isFavouriteLocation", while the field is favouriteLocation.
   */
  @SerializedName("isFavouriteLocation")
  @Json(name = "isFavouriteLocation")
  @Override
  public final boolean isFavouriteLocation() {
    return favouriteLocation;
  }

  @SerializedName("tip")
  @Json(name = "tip")
  @Nullable
  @Override
  public final String getTip() {
    return tip;
  }

  @SerializedName("paymentMethod")
  @Json(name = "paymentMethod")
  @Nullable
  @Override
  public final String getPaymentMethod() {
    return paymentMethod;
  }

  @Override
  public String toString() {
    // The text shows the field names, for example cashless, rather than the JSON keys such as
    // isCashless. Null fields print as "null".
    return "BookingDetail{"
        + "bookingCode=" + bookingCode + ", "
        + "createdTime=" + createdTime + ", "
        + "state=" + state + ", "
        + "pickupKeywords=" + pickupKeywords + ", "
        + "dropoffKeywords=" + dropoffKeywords + ", "
        + "additionalDropoffs=" + additionalDropoffs + ", "
        + "estimatedDistance=" + estimatedDistance + ", "
        + "cashless=" + cashless + ", "
        + "taxiTypeName=" + taxiTypeName + ", "
        + "taxiTypeId=" + taxiTypeId + ", "
        + "receiptStatus=" + receiptStatus + ", "
        + "usualFare=" + usualFare + ", "
        + "tollsAndOthers=" + tollsAndOthers + ", "
        + "promoValue=" + promoValue + ", "
        + "commission=" + commission + ", "
        + "bookingFee=" + bookingFee + ", "
        + "totalFare=" + totalFare + ", "
        + "passengerTotalFare=" + passengerTotalFare + ", "
        + "driverTotalFare=" + driverTotalFare + ", "
        + "netEarning=" + netEarning + ", "
        + "highPrice=" + highPrice + ", "
        + "feedback=" + feedback + ", "
        + "favouriteLocation=" + favouriteLocation + ", "
        + "tip=" + tip + ", "
        + "paymentMethod=" + paymentMethod
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GetDailyHistoryEvent$BookingDetail implementation is compared through its getters, not
    // just this class.
    if (o instanceof GetDailyHistoryEvent$BookingDetail) {
      GetDailyHistoryEvent$BookingDetail that = (GetDailyHistoryEvent$BookingDetail) o;
      // Required fields use equals directly because the constructor rules out null for them.
      // Nullable fields match when both sides are null or when they are equal. Primitives and
      // booleans use ==. The && chain stops at the first field that differs.
      return this.bookingCode.equals(that.getBookingCode())
          && this.createdTime.equals(that.getCreatedTime())
          && this.state.equals(that.getState())
          && this.pickupKeywords.equals(that.getPickupKeywords())
          && (this.dropoffKeywords == null ? that.getDropoffKeywords() == null : this.dropoffKeywords.equals(that.getDropoffKeywords()))
          && (this.additionalDropoffs == null ? that.getAdditionalDropoffs() == null : this.additionalDropoffs.equals(that.getAdditionalDropoffs()))
          && this.estimatedDistance.equals(that.getEstimatedDistance())
          && this.cashless == that.isCashless()
          && this.taxiTypeName.equals(that.getTaxiTypeName())
          && this.taxiTypeId == that.getTaxiTypeId()
          && this.receiptStatus == that.getReceiptStatus()
          && (this.usualFare == null ? that.getUsualFare() == null : this.usualFare.equals(that.getUsualFare()))
          && (this.tollsAndOthers == null ? that.getTollsAndOthers() == null : this.tollsAndOthers.equals(that.getTollsAndOthers()))
          && (this.promoValue == null ? that.getPromoValue() == null : this.promoValue.equals(that.getPromoValue()))
          && (this.commission == null ? that.getCommission() == null : this.commission.equals(that.getCommission()))
          && (this.bookingFee == null ? that.getBookingFee() == null : this.bookingFee.equals(that.getBookingFee()))
          && (this.totalFare == null ? that.getTotalFare() == null : this.totalFare.equals(that.getTotalFare()))
          && (this.passengerTotalFare == null ? that.getPassengerTotalFare() == null : this.passengerTotalFare.equals(that.getPassengerTotalFare()))
          && (this.driverTotalFare == null ? that.getDriverTotalFare() == null : this.driverTotalFare.equals(that.getDriverTotalFare()))
          && (this.netEarning == null ? that.getNetEarning() == null : this.netEarning.equals(that.getNetEarning()))
          && (this.highPrice == null ? that.getHighPrice() == null : this.highPrice.equals(that.getHighPrice()))
          && (this.feedback == null ? that.getFeedback() == null : this.feedback.equals(that.getFeedback()))
          && this.favouriteLocation == that.isFavouriteLocation()
          && (this.tip == null ? that.getTip() == null : this.tip.equals(that.getTip()))
          && (this.paymentMethod == null ? that.getPaymentMethod() == null : this.paymentMethod.equals(that.getPaymentMethod()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1. Before each field in turn, it multiplies by 1000003, wrapping on
    // overflow, and XORs in that field's hash. Null fields add 0. Keep this field order and set in
    // step with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= bookingCode.hashCode();
    h$ *= 1000003;
    h$ ^= createdTime.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    h$ ^= pickupKeywords.hashCode();
    h$ *= 1000003;
    h$ ^= (dropoffKeywords == null) ? 0 : dropoffKeywords.hashCode();
    h$ *= 1000003;
    h$ ^= (additionalDropoffs == null) ? 0 : additionalDropoffs.hashCode();
    h$ *= 1000003;
    h$ ^= estimatedDistance.hashCode();
    h$ *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= cashless ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= taxiTypeName.hashCode();
    h$ *= 1000003;
    h$ ^= taxiTypeId;
    h$ *= 1000003;
    h$ ^= receiptStatus;
    h$ *= 1000003;
    h$ ^= (usualFare == null) ? 0 : usualFare.hashCode();
    h$ *= 1000003;
    h$ ^= (tollsAndOthers == null) ? 0 : tollsAndOthers.hashCode();
    h$ *= 1000003;
    h$ ^= (promoValue == null) ? 0 : promoValue.hashCode();
    h$ *= 1000003;
    h$ ^= (commission == null) ? 0 : commission.hashCode();
    h$ *= 1000003;
    h$ ^= (bookingFee == null) ? 0 : bookingFee.hashCode();
    h$ *= 1000003;
    h$ ^= (totalFare == null) ? 0 : totalFare.hashCode();
    h$ *= 1000003;
    h$ ^= (passengerTotalFare == null) ? 0 : passengerTotalFare.hashCode();
    h$ *= 1000003;
    h$ ^= (driverTotalFare == null) ? 0 : driverTotalFare.hashCode();
    h$ *= 1000003;
    h$ ^= (netEarning == null) ? 0 : netEarning.hashCode();
    h$ *= 1000003;
    h$ ^= (highPrice == null) ? 0 : highPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (feedback == null) ? 0 : feedback.hashCode();
    h$ *= 1000003;
    h$ ^= favouriteLocation ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (tip == null) ? 0 : tip.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
    return h$;
  }
}
