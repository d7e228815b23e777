/*
 * Value type for a scorecard period as two display strings, timeRange and elapse, read from the
 * JSON keys of the same names and carried by ScorecardCompact.getPeriod.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ScorecardCompact$Period implements Parcelable {

    @SerializedName("timeRange")
    @Json(name = "timeRange")
    @Nullable
    public abstract String getTimeRange();

    /**
     * elapse is kept as text; nothing here converts it to a duration.
     */
    @SerializedName("elapse")
    @Json(name = "elapse")
    @Nullable
    public abstract String getElapse();

    public static JsonAdapter<ScorecardCompact$Period> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardCompact_Period$MoshiJsonAdapter(moshi);
    }
}
