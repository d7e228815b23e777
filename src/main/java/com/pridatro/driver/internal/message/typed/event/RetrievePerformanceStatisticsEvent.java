/*
 * Performance figures for one taxi type id, read from JSON.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class RetrievePerformanceStatisticsEvent {

    @SerializedName("taxiTypeId")
    @Json(name = "taxiTypeId")
    public abstract int getTaxiTypeId();

    /**
     * A boxed Float rather than a float, so a missing rating can be told apart from zero. Unboxing
     * a null into a float would throw NullPointerException; the same holds for cancellationRating.
     */
    @SerializedName("rating")
    @Json(name = "rating")
    @Nullable
    public abstract Float getRating();

    @SerializedName("cancellationRating")
    @Json(name = "cancellationRating")
    @Nullable
    public abstract Float getCancellationRating();

    public static JsonAdapter<RetrievePerformanceStatisticsEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RetrievePerformanceStatisticsEvent$MoshiJsonAdapter(moshi);
    }
}
