/*
 * Describes one past booking in a day's history: code, creation time, state, place keywords,
 * distance, vehicle type, a set of fare amounts kept as strings, and optional feedback. Instances
 * come either from JSON through the Moshi adapter or from create, which sets the properties it
 * does not take to fixed values. AutoValue objects are immutable, so feedback is attached through
 * withFeedback, which hands back another object. It is Parcelable, so a whole booking can go into
 * Android bundles or intents.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class GetDailyHistoryEvent$BookingDetail implements Parcelable {
    @SerializedName("bookingCode")
    @Json(name = "bookingCode")
    @NonNull
    public abstract String getBookingCode();

    @SerializedName("createdTime")
    @Json(name = "createdTime")
    @NonNull
    public abstract String getCreatedTime();

    @SerializedName("state")
    @Json(name = "state")
    @NonNull
    public abstract String getState();

    @SerializedName("pickupKeywords")
    @Json(name = "pickupKeywords")
    @NonNull
    public abstract String getPickupKeywords();

    @SerializedName("dropoffKeywords")
    @Json(name = "dropoffKeywords")
    @Nullable
    public abstract String getDropoffKeywords();

    @SerializedName("additionalDropoffs")
    @Json(name = "additionalDropoffs")
    @Nullable
    public abstract List<Waypoint> getAdditionalDropoffs();

    @SerializedName("estimatedDistance")
    @Json(name = "estimatedDistance")
    @NonNull
    public abstract String getEstimatedDistance();

    @SerializedName("isCashless")
    @Json(name = "isCashless")
    public abstract boolean isCashless();

    @SerializedName("taxiTypeName")
    @Json(name = "taxiTypeName")
    @NonNull
    public abstract String getTaxiTypeName();

    @SerializedName("taxiTypeId")
    @Json(name = "taxiTypeId")
    public abstract int getTaxiTypeId();

    @SerializedName("receiptStatus")
    @Json(name = "receiptStatus")
    public abstract int getReceiptStatus();

    /**
     * Fare amounts from here on are text, not numbers, and each may be null. Any arithmetic needs
     * parsing and a null check by the caller.
     */
    @SerializedName("usualFare")
    @Json(name = "usualFare")
    @Nullable
    public abstract String getUsualFare();

    @SerializedName("tollsAndOthers")
    @Json(name = "tollsAndOthers")
    @Nullable
    public abstract String getTollsAndOthers();

    @SerializedName("promoValue")
    @Json(name = "promoValue")
    @Nullable
    public abstract String getPromoValue();

    @SerializedName("commission")
    @Json(name = "commission")
    @Nullable
    public abstract String getCommission();

    @SerializedName("bookingFee")
    @Json(name = "bookingFee")
    @Nullable
    public abstract String getBookingFee();

    @SerializedName("totalFare")
    @Json(name = "totalFare")
    @Nullable
    @Deprecated
    public abstract String getTotalFare();

    @SerializedName("passengerTotalFare")
    @Json(name = "passengerTotalFare")
    @Nullable
    public abstract String getPassengerTotalFare();

    @SerializedName("driverTotalFare")
    @Json(name = "driverTotalFare")
    @Nullable
    public abstract String getDriverTotalFare();

    @SerializedName("netEarning")
    @Json(name = "netEarning")
    @Nullable
    public abstract String getNetEarning();

    @SerializedName("highPrice")
    @Json(name = "highPrice")
    @Nullable
    public abstract String getHighPrice();

    @SerializedName("feedback")
    @Json(name = "feedback")
    @Nullable
    public abstract GetDailyHistoryEvent$Feedback getFeedback();

    /**
     * Returns an object carrying the given feedback in place of the current one, and the receiver
     * keeps its old value. The result must be stored, for example back into the owning list, or
     * the change is lost.
     */
    public abstract GetDailyHistoryEvent$BookingDetail withFeedback(GetDailyHistoryEvent$Feedback feedback);

    @SerializedName("isFavouriteLocation")
    @Json(name = "isFavouriteLocation")
    public abstract boolean isFavouriteLocation();

    @SerializedName("tip")
    @Json(name = "tip")
    @Nullable
    public abstract String getTip();

    @SerializedName("paymentMethod")
    @Json(name = "paymentMethod")
    @Nullable
    public abstract String getPaymentMethod();

    public static JsonAdapter<GetDailyHistoryEvent$BookingDetail> jsonAdapter(Moshi moshi) {
        return new AutoValue_GetDailyHistoryEvent_BookingDetail.MoshiJsonAdapter(moshi);
    }

    /**
     * Many arguments are adjacent Strings, so swapping two still compiles. Values this method
     * fills in itself: additionalDropoffs null, isCashless true, receiptStatus 0, feedback null,
     * isFavouriteLocation false, tip and paymentMethod null.
     */
    public static GetDailyHistoryEvent$BookingDetail create(
            @NonNull String bookingCode, @NonNull String createdTime, @NonNull String state,
            @NonNull String pickupKeywords, @Nullable String dropoffKeywords,
            @NonNull String estimatedDistance, @NonNull String taxiTypeName, int taxiTypeId,
            @Nullable String usualFare, @Nullable String tollsAndOthers,
            @Nullable String promoValue, @Nullable String commission,
            @Nullable String bookingFee, @Nullable String totalFare,
            @Nullable String passengerTotalFare, @Nullable String driverTotalFare,
            @Nullable String netEarning, @Nullable String highPrice) {
        // Arguments are positional in getter declaration order. The 0 lands in receiptStatus as
        // the eleventh property, and the trailing null, false, null, null fill feedback,
        // isFavouriteLocation, tip and paymentMethod. Adding or moving a getter shifts every later
        // slot, and adjacent strings would still compile.
        return new AutoValue_GetDailyHistoryEvent_BookingDetail(
                bookingCode, createdTime, state, pickupKeywords, dropoffKeywords, null,
                estimatedDistance, true, taxiTypeName, taxiTypeId, 0, usualFare, tollsAndOthers,
                promoValue, commission,
                bookingFee, totalFare, passengerTotalFare,
                driverTotalFare, netEarning, highPrice, null, false, null, null
        );
    }
}
