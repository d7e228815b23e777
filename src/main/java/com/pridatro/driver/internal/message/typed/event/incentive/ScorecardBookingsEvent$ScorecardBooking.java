/*
 * Value type for one booking listed by ScorecardBookingsEvent: a code, two long times, a pickup
 * address, earnings and a currency. Earnings is a String paired with a separate currency string,
 * so amounts are not numeric here. Both the Gson key and the Moshi key equal the accessor name
 * without get.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ScorecardBookingsEvent$ScorecardBooking implements Parcelable {

    @SerializedName("bookingCode")
    @Json(name = "bookingCode")
    @Nullable
    public abstract String getBookingCode();

    /**
     * bookingDate and departureTime are primitive longs, so an instance always has a value for
     * each, unlike the nullable strings.
     */
    @SerializedName("bookingDate")
    @Json(name = "bookingDate")
    public abstract long getBookingDate();

    @SerializedName("departureTime")
    @Json(name = "departureTime")
    public abstract long getDepartureTime();

    @SerializedName("pickupAddress")
    @Json(name = "pickupAddress")
    @Nullable
    public abstract String getPickupAddress();

    @SerializedName("earnings")
    @Json(name = "earnings")
    @Nullable
    public abstract String getEarnings();

    @SerializedName("currency")
    @Json(name = "currency")
    @Nullable
    public abstract String getCurrency();

    public static JsonAdapter<ScorecardBookingsEvent$ScorecardBooking> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardBookingsEvent_ScorecardBooking$MoshiJsonAdapter(moshi);
    }
}
