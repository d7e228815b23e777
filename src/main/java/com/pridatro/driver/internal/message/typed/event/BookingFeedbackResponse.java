/*
 * Carries the reply to a booking feedback: a target code and a status string, read from JSON
 * targetCode and status. Neither is marked @Nullable, so under AutoValue a missing value fails
 * construction.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class BookingFeedbackResponse implements Parcelable {

    @SerializedName("targetCode")
    @Json(name = "targetCode")
    public abstract String getTargetCode();

    @SerializedName("status")
    @Json(name = "status")
    public abstract String getStatus();

    public static JsonAdapter<BookingFeedbackResponse> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_BookingFeedbackResponse$MoshiJsonAdapter(moshi);
    }
}
