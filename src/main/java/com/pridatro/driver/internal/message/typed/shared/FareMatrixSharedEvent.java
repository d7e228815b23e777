/*
 * Describes the fare event: a booking code, currency, list of fare details, taxi type id, state
 * and total, with every object value nullable and the two ints plain. Instances come from the
 * create methods or the Moshi adapter, and both build the same concrete class.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * The fare of a job as the receipt shows it. The driver sends it back with the edited details.
 */
@AutoValue
public abstract class FareMatrixSharedEvent {

    @SerializedName("bookingCode")
    @Json(name = "bookingCode")
    @Nullable
    public abstract String getBookingCode();

    @SerializedName("currency")
    @Json(name = "currency")
    @Nullable
    public abstract String getCurrency();

    @SerializedName("fareDetails")
    @Json(name = "fareDetails")
    @Nullable
    public abstract List<FareMatrixSharedEvent$FareDetail> getFareDetails();

    @SerializedName("taxiTypeId")
    @Json(name = "taxiTypeId")
    public abstract int getTaxiTypeId();

    @SerializedName("state")
    @Json(name = "state")
    public abstract int getState();

    @SerializedName("total")
    @Json(name = "total")
    @Nullable
    public abstract String getTotal();

    public static FareMatrixSharedEvent create(@Nullable String bookingCode, @Nullable String currency,
            @Nullable List<FareMatrixSharedEvent$FareDetail> fareDetails, int taxiTypeId, int state) {
        // Leaves total null, and the adapter then omits it from the JSON it writes.
        return create(bookingCode, currency, fareDetails, taxiTypeId, state, null);
    }

    /**
     * No argument is checked on the way to the concrete class; nulls go through as given.
     */
    public static FareMatrixSharedEvent create(@Nullable String bookingCode, @Nullable String currency,
            @Nullable List<FareMatrixSharedEvent$FareDetail> fareDetails, int taxiTypeId, int state, @Nullable String total) {
        return new AutoValue_FareMatrixSharedEvent(bookingCode, currency, fareDetails, taxiTypeId, state, total);
    }

    /**
     * Returns a fresh adapter on each call; its constructor asks the given Moshi for the adapter
     * of every field.
     */
    public static JsonAdapter<FareMatrixSharedEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_FareMatrixSharedEvent$MoshiJsonAdapter(moshi);
    }
}
