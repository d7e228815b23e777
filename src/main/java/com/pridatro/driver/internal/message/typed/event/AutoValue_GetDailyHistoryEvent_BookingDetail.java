/*
 * Holds one booking entry from a daily history: booking code, times, state, pickup and drop-off
 * text, fare breakdown strings, two flags, optional feedback and more. It serializes the entry
 * through both an Android Parcel and Moshi JSON. Parcel writing and reading follow one fixed
 * sequence of 25 values, which also matches the constructor's parameter order. The nested adapter
 * maps 25 JSON keys onto the same fields. The two booleans use the JSON names isCashless and
 * isFavouriteLocation, while their fields drop the prefix. withFeedback gives a changed copy by
 * passing every field back through the constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_GetDailyHistoryEvent_BookingDetail extends $AutoValue_GetDailyHistoryEvent_BookingDetail {

  /**
   * Android looks up this static field to rebuild instances from a Parcel, so it must stay public,
   * static and named CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_GetDailyHistoryEvent_BookingDetail> CREATOR = new Parcelable.Creator<AutoValue_GetDailyHistoryEvent_BookingDetail>() {
    @Override
    public AutoValue_GetDailyHistoryEvent_BookingDetail createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, which lets this single expression line
      // up with the 25 writes in writeToParcel. The booleans come back as readInt() == 1 and the
      // two ints as plain readInt calls, while every other field goes through readValue.
      return new AutoValue_GetDailyHistoryEvent_BookingDetail(
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (List<Waypoint>) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          in.readInt() == 1,
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          in.readInt(),
          in.readInt(),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (GetDailyHistoryEvent$Feedback) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          in.readInt() == 1,
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()),
          (String) in.readValue(GetDailyHistoryEvent$BookingDetail.class.getClassLoader()));
    }

    @Override
    public AutoValue_GetDailyHistoryEvent_BookingDetail[] newArray(int size) {
      return new AutoValue_GetDailyHistoryEvent_BookingDetail[size];
    }
  };

  /**
   * createFromParcel, withFeedback and fromJson all call this constructor by position. A new
   * parameter must be added at the same position in each of those calls and in writeToParcel.
   */
  AutoValue_GetDailyHistoryEvent_BookingDetail(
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
    super(bookingCode, createdTime, state, pickupKeywords, dropoffKeywords, additionalDropoffs, estimatedDistance, cashless, taxiTypeName, taxiTypeId, receiptStatus, usualFare, tollsAndOthers, promoValue, commission, bookingFee, totalFare, passengerTotalFare, driverTotalFare, netEarning, highPrice, feedback, favouriteLocation, tip, paymentMethod);
  }

  /**
   * Returns a new instance with every field copied and only feedback replaced, leaving this object
   * as it was. The parameter shadows the field, so the feedback in the argument list is the new
   * value while every other argument is a current field. Passing null gives a copy with no
   * feedback.
   */
  @Override
  public final GetDailyHistoryEvent$BookingDetail withFeedback(GetDailyHistoryEvent$Feedback feedback) {
    return new AutoValue_GetDailyHistoryEvent_BookingDetail(bookingCode, createdTime, state, pickupKeywords, dropoffKeywords, additionalDropoffs, estimatedDistance, cashless, taxiTypeName, taxiTypeId, receiptStatus, usualFare, tollsAndOthers, promoValue, commission, bookingFee, totalFare, passengerTotalFare, driverTotalFare, netEarning, highPrice, feedback, favouriteLocation, tip, paymentMethod);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // This sequence is the Parcel format: 25 values whose positions match createFromParcel one for
    // one. writeValue tags each object with its type, so nullable strings and lists come back as
    // null.
    dest.writeValue(bookingCode);
    dest.writeValue(createdTime);
    dest.writeValue(state);
    dest.writeValue(pickupKeywords);
    dest.writeValue(dropoffKeywords);
    dest.writeValue(additionalDropoffs);
    dest.writeValue(estimatedDistance);
    // Booleans are stored as 1 or 0 and decoded with readInt() == 1, so true becomes 1 and then
    // true again. Any value other than 1 would read back as false.
    dest.writeInt(cashless ? 1 : 0);
    dest.writeValue(taxiTypeName);
    // taxiTypeId and receiptStatus use writeInt with no type tag. They must be read with readInt
    // at these same two positions.
    dest.writeInt(taxiTypeId);
    dest.writeInt(receiptStatus);
    dest.writeValue(usualFare);
    dest.writeValue(tollsAndOthers);
    dest.writeValue(promoValue);
    dest.writeValue(commission);
    dest.writeValue(bookingFee);
    dest.writeValue(totalFare);
    dest.writeValue(passengerTotalFare);
    dest.writeValue(driverTotalFare);
    dest.writeValue(netEarning);
    dest.writeValue(highPrice);
    dest.writeValue(feedback);
    dest.writeInt(favouriteLocation ? 1 : 0);
    dest.writeValue(tip);
    dest.writeValue(paymentMethod);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GetDailyHistoryEvent$BookingDetail> {
    /**
     * Each position in this array is a switch label in fromJson, from 0 for bookingCode to 24 for
     * paymentMethod. isCashless sits at 7 and isFavouriteLocation at 22. These keys carry an is
     * prefix that the field names lack, so incoming JSON must use those spellings.
     */
    private static final String[] NAMES = {"bookingCode", "createdTime", "state", "pickupKeywords", "dropoffKeywords", "additionalDropoffs", "estimatedDistance", "isCashless", "taxiTypeName", "taxiTypeId", "receiptStatus", "usualFare", "tollsAndOthers", "promoValue", "commission", "bookingFee", "totalFare", "passengerTotalFare", "driverTotalFare", "netEarning", "highPrice", "feedback", "isFavouriteLocation", "tip", "paymentMethod"};
    /**
     * Built once per class, so selectName can match every incoming key against the 25 names
     * without rebuilding them on each read.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> bookingCodeAdapter;
    private final JsonAdapter<String> createdTimeAdapter;
    private final JsonAdapter<String> stateAdapter;
    private final JsonAdapter<String> pickupKeywordsAdapter;
    private final JsonAdapter<String> dropoffKeywordsAdapter;
    private final JsonAdapter<List<Waypoint>> additionalDropoffsAdapter;
    private final JsonAdapter<String> estimatedDistanceAdapter;
    private final JsonAdapter<Boolean> cashlessAdapter;
    private final JsonAdapter<String> taxiTypeNameAdapter;
    private final JsonAdapter<Integer> taxiTypeIdAdapter;
    private final JsonAdapter<Integer> receiptStatusAdapter;
    private final JsonAdapter<String> usualFareAdapter;
    private final JsonAdapter<String> tollsAndOthersAdapter;
    private final JsonAdapter<String> promoValueAdapter;
    private final JsonAdapter<String> commissionAdapter;
    private final JsonAdapter<String> bookingFeeAdapter;
    private final JsonAdapter<String> totalFareAdapter;
    private final JsonAdapter<String> passengerTotalFareAdapter;
    private final JsonAdapter<String> driverTotalFareAdapter;
    private final JsonAdapter<String> netEarningAdapter;
    private final JsonAdapter<String> highPriceAdapter;
    private final JsonAdapter<GetDailyHistoryEvent$Feedback> feedbackAdapter;
    private final JsonAdapter<Boolean> favouriteLocationAdapter;
    private final JsonAdapter<String> tipAdapter;
    private final JsonAdapter<String> paymentMethodAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Each field gets its own adapter lookup here, done once per MoshiJsonAdapter instance. The
      // per-object work in fromJson and toJson then only delegates.
      this.bookingCodeAdapter = moshi.adapter(String.class);
      this.createdTimeAdapter = moshi.adapter(String.class);
      this.stateAdapter = moshi.adapter(String.class);
      this.pickupKeywordsAdapter = moshi.adapter(String.class);
      this.dropoffKeywordsAdapter = moshi.adapter(String.class);
      this.additionalDropoffsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Waypoint.class));
      this.estimatedDistanceAdapter = moshi.adapter(String.class);
      // Primitive boolean and int adapters are requested for cashless, taxiTypeId, receiptStatus
      // and favouriteLocation, matching the primitive locals they are unboxed into in fromJson.
      this.cashlessAdapter = moshi.adapter(boolean.class);
      this.taxiTypeNameAdapter = moshi.adapter(String.class);
      this.taxiTypeIdAdapter = moshi.adapter(int.class);
      this.receiptStatusAdapter = moshi.adapter(int.class);
      this.usualFareAdapter = moshi.adapter(String.class);
      this.tollsAndOthersAdapter = moshi.adapter(String.class);
      this.promoValueAdapter = moshi.adapter(String.class);
      this.commissionAdapter = moshi.adapter(String.class);
      this.bookingFeeAdapter = moshi.adapter(String.class);
      this.totalFareAdapter = moshi.adapter(String.class);
      this.passengerTotalFareAdapter = moshi.adapter(String.class);
      this.driverTotalFareAdapter = moshi.adapter(String.class);
      this.netEarningAdapter = moshi.adapter(String.class);
      this.highPriceAdapter = moshi.adapter(String.class);
      this.feedbackAdapter = moshi.adapter(GetDailyHistoryEvent$Feedback.class);
      this.favouriteLocationAdapter = moshi.adapter(boolean.class);
      this.tipAdapter = moshi.adapter(String.class);
      this.paymentMethodAdapter = moshi.adapter(String.class);
    }

    @Override
    public GetDailyHistoryEvent$BookingDetail fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // All object locals start as null and primitives start as false or 0, so a missing key
      // leaves that default. For example, {"bookingCode":"A"} parses with state, createdTime and
      // every fare null, both flags false and both ints 0.
      String bookingCode = null;
      String createdTime = null;
      String state = null;
      String pickupKeywords = null;
      String dropoffKeywords = null;
      List<Waypoint> additionalDropoffs = null;
      String estimatedDistance = null;
      boolean cashless = false;
      String taxiTypeName = null;
      int taxiTypeId = 0;
      int receiptStatus = 0;
      String usualFare = null;
      String tollsAndOthers = null;
      String promoValue = null;
      String commission = null;
      String bookingFee = null;
      String totalFare = null;
      String passengerTotalFare = null;
      String driverTotalFare = null;
      String netEarning = null;
      String highPrice = null;
      GetDailyHistoryEvent$Feedback feedback = null;
      boolean favouriteLocation = false;
      String tip = null;
      String paymentMethod = null;
      while (reader.hasNext()) {
        // selectName returns the key's index in NAMES, or -1 for an unknown key, which falls to
        // the default branch.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            bookingCode = bookingCodeAdapter.fromJson(reader);
            break;
          case 1:
            createdTime = createdTimeAdapter.fromJson(reader);
            break;
          case 2:
            state = stateAdapter.fromJson(reader);
            break;
          case 3:
            pickupKeywords = pickupKeywordsAdapter.fromJson(reader);
            break;
          case 4:
            dropoffKeywords = dropoffKeywordsAdapter.fromJson(reader);
            break;
          case 5:
            additionalDropoffs = additionalDropoffsAdapter.fromJson(reader);
            break;
          case 6:
            estimatedDistance = estimatedDistanceAdapter.fromJson(reader);
            break;
          case 7:
            // The Boolean from the adapter is unboxed into the primitive local, so a null result
            // would throw a NullPointerException here. The same holds for the two ints and the
            // second boolean.
            cashless = cashlessAdapter.fromJson(reader);
            break;
          case 8:
            taxiTypeName = taxiTypeNameAdapter.fromJson(reader);
            break;
          case 9:
            taxiTypeId = taxiTypeIdAdapter.fromJson(reader);
            break;
          case 10:
            receiptStatus = receiptStatusAdapter.fromJson(reader);
            break;
          case 11:
            usualFare = usualFareAdapter.fromJson(reader);
            break;
          case 12:
            tollsAndOthers = tollsAndOthersAdapter.fromJson(reader);
            break;
          case 13:
            promoValue = promoValueAdapter.fromJson(reader);
            break;
          case 14:
            commission = commissionAdapter.fromJson(reader);
            break;
          case 15:
            bookingFee = bookingFeeAdapter.fromJson(reader);
            break;
          case 16:
            totalFare = totalFareAdapter.fromJson(reader);
            break;
          case 17:
            passengerTotalFare = passengerTotalFareAdapter.fromJson(reader);
            break;
          case 18:
            driverTotalFare = driverTotalFareAdapter.fromJson(reader);
            break;
          case 19:
            netEarning = netEarningAdapter.fromJson(reader);
            break;
          case 20:
            highPrice = highPriceAdapter.fromJson(reader);
            break;
          case 21:
            // The nested object is converted by whatever adapter Moshi returns for
            // GetDailyHistoryEvent$Feedback, so its key handling lives in that adapter.
            feedback = feedbackAdapter.fromJson(reader);
            break;
          case 22:
            favouriteLocation = favouriteLocationAdapter.fromJson(reader);
            break;
          case 23:
            tip = tipAdapter.fromJson(reader);
            break;
          case 24:
            paymentMethod = paymentMethodAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            // selectName did not consume the unknown key, so nextName consumes it first. skipValue
            // then discards the value, whether it is a scalar, an array or an object.
            reader.skipValue();
        }
      }
      reader.endObject();
      // The instance is built only after endObject has confirmed the object closed. Broken input
      // throws from the reader and produces no instance.
      return new AutoValue_GetDailyHistoryEvent_BookingDetail(bookingCode, createdTime, state, pickupKeywords, dropoffKeywords, additionalDropoffs, estimatedDistance, cashless, taxiTypeName, taxiTypeId, receiptStatus, usualFare, tollsAndOthers, promoValue, commission, bookingFee, totalFare, passengerTotalFare, driverTotalFare, netEarning, highPrice, feedback, favouriteLocation, tip, paymentMethod);
    }

    @Override
    public void toJson(JsonWriter writer, GetDailyHistoryEvent$BookingDetail value) throws IOException {
      writer.beginObject();
      // The fields without @Nullable are written with no null check: bookingCode, createdTime,
      // state, pickupKeywords, estimatedDistance and taxiTypeName. Each of these keys is always
      // present in the output.
      writer.name("bookingCode");
      bookingCodeAdapter.toJson(writer, value.getBookingCode());
      writer.name("createdTime");
      createdTimeAdapter.toJson(writer, value.getCreatedTime());
      writer.name("state");
      stateAdapter.toJson(writer, value.getState());
      writer.name("pickupKeywords");
      pickupKeywordsAdapter.toJson(writer, value.getPickupKeywords());
      // @Nullable fields are written only when non-null, so both absent keys and nulls parse back
      // as null. dropoffKeywords and additionalDropoffs follow this rule, as do the fare strings
      // and feedback below.
      if (value.getDropoffKeywords() != null) {
        writer.name("dropoffKeywords");
        dropoffKeywordsAdapter.toJson(writer, value.getDropoffKeywords());
      }
      if (value.getAdditionalDropoffs() != null) {
        writer.name("additionalDropoffs");
        additionalDropoffsAdapter.toJson(writer, value.getAdditionalDropoffs());
      }
      writer.name("estimatedDistance");
      estimatedDistanceAdapter.toJson(writer, value.getEstimatedDistance());
      // The key is isCashless, while the field is cashless. If this were written under the field
      // name, fromJson would skip it as unknown and read false.
      writer.name("isCashless");
      cashlessAdapter.toJson(writer, value.isCashless());
      writer.name("taxiTypeName");
      taxiTypeNameAdapter.toJson(writer, value.getTaxiTypeName());
      // taxiTypeId and receiptStatus are primitives and are always written. A value of 0 appears
      // as 0 in the output instead of being left out.
      writer.name("taxiTypeId");
      taxiTypeIdAdapter.toJson(writer, value.getTaxiTypeId());
      writer.name("receiptStatus");
      receiptStatusAdapter.toJson(writer, value.getReceiptStatus());
      if (value.getUsualFare() != null) {
        writer.name("usualFare");
        usualFareAdapter.toJson(writer, value.getUsualFare());
      }
      if (value.getTollsAndOthers() != null) {
        writer.name("tollsAndOthers");
        tollsAndOthersAdapter.toJson(writer, value.getTollsAndOthers());
      }
      if (value.getPromoValue() != null) {
        writer.name("promoValue");
        promoValueAdapter.toJson(writer, value.getPromoValue());
      }
      if (value.getCommission() != null) {
        writer.name("commission");
        commissionAdapter.toJson(writer, value.getCommission());
      }
      if (value.getBookingFee() != null) {
        writer.name("bookingFee");
        bookingFeeAdapter.toJson(writer, value.getBookingFee());
      }
      if (value.getTotalFare() != null) {
        writer.name("totalFare");
        totalFareAdapter.toJson(writer, value.getTotalFare());
      }
      if (value.getPassengerTotalFare() != null) {
        writer.name("passengerTotalFare");
        passengerTotalFareAdapter.toJson(writer, value.getPassengerTotalFare());
      }
      if (value.getDriverTotalFare() != null) {
        writer.name("driverTotalFare");
        driverTotalFareAdapter.toJson(writer, value.getDriverTotalFare());
      }
      if (value.getNetEarning() != null) {
        writer.name("netEarning");
        netEarningAdapter.toJson(writer, value.getNetEarning());
      }
      if (value.getHighPrice() != null) {
        writer.name("highPrice");
        highPriceAdapter.toJson(writer, value.getHighPrice());
      }
      if (value.getFeedback() != null) {
        writer.name("feedback");
        feedbackAdapter.toJson(writer, value.getFeedback());
      }
      // isFavouriteLocation is always written, even when false, under the same is-prefixed key
      // that fromJson expects at index 22.
      writer.name("isFavouriteLocation");
      favouriteLocationAdapter.toJson(writer, value.isFavouriteLocation());
      // tip and paymentMethod are the last two nullable fields. Their order here only affects key
      // order in the output, since fromJson accepts keys in any order.
      if (value.getTip() != null) {
        writer.name("tip");
        tipAdapter.toJson(writer, value.getTip());
      }
      if (value.getPaymentMethod() != null) {
        writer.name("paymentMethod");
        paymentMethodAdapter.toJson(writer, value.getPaymentMethod());
      }
      writer.endObject();
    }
  }
}
