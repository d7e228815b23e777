/*
 * Event listing incentives in three groups, active, upcoming and other, each a nullable list of
 * SummarisedIncentive. It also holds cursor, offset and timestamp strings and an optional Meta.
 * The concrete type of each entry's payload is told by its kind, so consumers read
 * SummarisedIncentive.getKind before using getIncentive.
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
public abstract class ScorecardsEventV2 {

    /**
     * Each list may be null independently of the others, so consumers check each one.
     */
    @SerializedName("activeIncentives")
    @Json(name = "activeIncentives")
    @Nullable
    public abstract List<SummarisedIncentive> getActiveIncentives();

    @SerializedName("upcomingIncentives")
    @Json(name = "upcomingIncentives")
    @Nullable
    public abstract List<SummarisedIncentive> getUpcomingIncentives();

    @SerializedName("otherIncentives")
    @Json(name = "otherIncentives")
    @Nullable
    public abstract List<SummarisedIncentive> getOtherIncentives();

    /**
     * cursor, offset and timestamp are kept as raw strings; this class parses none of them.
     */
    @SerializedName("cursor")
    @Json(name = "cursor")
    @Nullable
    public abstract String getCursor();

    @SerializedName("offset")
    @Json(name = "offset")
    @Nullable
    public abstract String getOffset();

    @SerializedName("timestamp")
    @Json(name = "timestamp")
    @Nullable
    public abstract String getTimestamp();

    @SerializedName("meta")
    @Json(name = "meta")
    @Nullable
    public abstract Meta getMeta();

    public static JsonAdapter<ScorecardsEventV2> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardsEventV2$MoshiJsonAdapter(moshi);
    }
}
