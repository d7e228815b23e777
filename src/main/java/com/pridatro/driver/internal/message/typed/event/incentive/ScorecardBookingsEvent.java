/*
 * Event carrying a page of ScorecardBookingsEvent$ScorecardBooking items under data, along with a
 * long id and with nextOffset and timestamp kept as strings.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class ScorecardBookingsEvent {

    @SerializedName("id")
    @Json(name = "id")
    public abstract long getId();

    /**
     * The accessor is nullable, so callers null-check the list before iterating.
     */
    @SerializedName("data")
    @Json(name = "data")
    @Nullable
    public abstract List<ScorecardBookingsEvent$ScorecardBooking> getData();

    /**
     * nextOffset is a String and is not parsed by this class.
     */
    @SerializedName("nextOffset")
    @Json(name = "nextOffset")
    @Nullable
    public abstract String getNextOffset();

    @SerializedName("timestamp")
    @Json(name = "timestamp")
    @Nullable
    public abstract String getTimestamp();

    public static JsonAdapter<ScorecardBookingsEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardBookingsEvent$MoshiJsonAdapter(moshi);
    }
}
