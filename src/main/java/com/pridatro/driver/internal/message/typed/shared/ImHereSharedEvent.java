/*
 * Describes an event that carries only a nullable booking code, under the JSON key bookingCode.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ImHereSharedEvent {

    @SerializedName("bookingCode")
    @Json(name = "bookingCode")
    @Nullable
    public abstract String getBookingCode();

    /**
     * Null is accepted and kept; the adapter then writes an empty object.
     */
    public static ImHereSharedEvent create(@Nullable String bookingCode) {
        return new AutoValue_ImHereSharedEvent(bookingCode);
    }

    /**
     * Each call builds a new adapter from the given Moshi.
     */
    public static JsonAdapter<ImHereSharedEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ImHereSharedEvent$MoshiJsonAdapter(moshi);
    }
}
