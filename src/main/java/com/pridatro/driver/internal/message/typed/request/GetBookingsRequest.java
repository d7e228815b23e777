/*
 * Immutable value type wrapping a list of booking codes for a bookings request, serialized under
 * the key bookingCodes by Moshi or Gson.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class GetBookingsRequest {
    public static GetBookingsRequest create(
            @NonNull
            List<String> bookingCodes) {
        // A null list makes the generated AutoValue constructor throw NullPointerException; an
        // empty list is accepted.
        return new AutoValue_GetBookingsRequest(bookingCodes);
    }

    public static JsonAdapter<GetBookingsRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_GetBookingsRequest.MoshiJsonAdapter(moshi);
    }

    @Json(name = "bookingCodes")
    @SerializedName("bookingCodes")
    public abstract List<String> getBookingCodes();

}
