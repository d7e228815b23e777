/*
 * Acknowledgement for a new job that holds a single booking code. It can be built in code with
 * create or read from JSON.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class NewJobAckEvent {

    @SerializedName("bookingCode")
    @Json(name = "bookingCode")
    @Nullable
    public abstract String getBookingCode();

    /**
     * Accepts null and passes it through. No format check is made on the code.
     */
    public static NewJobAckEvent create(@Nullable String bookingCode) {
        return new AutoValue_NewJobAckEvent(bookingCode);
    }

    public static JsonAdapter<NewJobAckEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_NewJobAckEvent$MoshiJsonAdapter(moshi);
    }
}
