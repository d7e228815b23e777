/*
 * Names the booking whose pre-allocated job is to be dismissed, through one optional bookingCode
 * read from JSON.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class DismissPreAllocatedJob {

    @SerializedName("bookingCode")
    @Json(name = "bookingCode")
    @Nullable
    public abstract String getBookingCode();

    public static JsonAdapter<DismissPreAllocatedJob> jsonAdapter(Moshi moshi) {
        return new $AutoValue_DismissPreAllocatedJob$MoshiJsonAdapter(moshi);
    }
}
