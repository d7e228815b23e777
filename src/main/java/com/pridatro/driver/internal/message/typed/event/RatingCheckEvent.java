/*
 * Rating check reply, holding the rating as a primitive float and the total count of ratings as a
 * nullable string.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class RatingCheckEvent {

    @SerializedName("rating")
    @Json(name = "rating")
    public abstract float getRating();

    /**
     * Kept as text rather than a number, so it must be parsed before any arithmetic.
     */
    @SerializedName("totalRatingsCount")
    @Json(name = "totalRatingsCount")
    @Nullable
    public abstract String getTotalRatingsCount();

    public static JsonAdapter<RatingCheckEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RatingCheckEvent$MoshiJsonAdapter(moshi);
    }
}
