/*
 * Immutable value type reporting a state change for one booking: the booking code, a numeric state
 * and a numeric cancel reason, serialized by Moshi or Gson.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class JobStateChangeRequest {

    public static JobStateChangeRequest create(
            @NonNull
            String bookingCode,
            int state,
            int cancelReason) {
        // cancelReason is a primitive, so every instance carries one, and nothing here ties its
        // value to state; a null bookingCode throws NullPointerException.
        return new AutoValue_JobStateChangeRequest(bookingCode, state, cancelReason);
    }

    public static JsonAdapter<JobStateChangeRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_JobStateChangeRequest.MoshiJsonAdapter(moshi);
    }

    @Json(name = "bookingCode")
    @SerializedName("bookingCode")
    public abstract String getBookingCode();

    @Json(name = "state")
    @SerializedName("state")
    public abstract int getState();

    @Json(name = "cancelReason")
    @SerializedName("cancelReason")
    public abstract int getCancelReason();

}
