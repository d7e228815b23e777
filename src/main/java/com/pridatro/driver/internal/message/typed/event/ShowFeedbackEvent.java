/*
 * Immutable message value asking for feedback on a booking, holding a booking code, creation and
 * expiry times, and a taxi type ID. Gson and Moshi share the key names, and jsonAdapter supplies
 * the Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ShowFeedbackEvent {

    @SerializedName("bookingCode")
    @Json(name = "bookingCode")
    @Nullable
    public abstract String getBookingCode();

    @SerializedName("createdAt")
    @Json(name = "createdAt")
    @Nullable
    public abstract String getCreatedAt();

    /**
     * createdAt is kept as a string while expireAt is a long, so comparing the two needs createdAt
     * parsed first.
     */
    @SerializedName("expireAt")
    @Json(name = "expireAt")
    public abstract long getExpireAt();

    @SerializedName("taxiTypeID")
    @Json(name = "taxiTypeID")
    public abstract int getTaxiTypeID();

    public static JsonAdapter<ShowFeedbackEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ShowFeedbackEvent$MoshiJsonAdapter(moshi);
    }
}
