/*
 * Immutable request naming a scorecard by id, with optional timestamp and offset strings. create
 * fills the id and offset and leaves timestamp null. setTimestamp and setOffset are abstract, so
 * the generated class that create instantiates supplies their bodies, each returning a
 * ScorecardBookingsRequest.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ScorecardBookingsRequest {

    @SerializedName(value = "scorecardId")
    @Json(name = "scorecardId")
    public abstract long getScorecardId();

    public abstract ScorecardBookingsRequest setTimestamp(String timestamp);

    @SerializedName(value = "timestamp")
    @Json(name = "timestamp")
    @Nullable
    public abstract String getTimestamp();

    public abstract ScorecardBookingsRequest setOffset(String offset);

    @SerializedName(value = "offset")
    @Json(name = "offset")
    @Nullable
    public abstract String getOffset();

    /**
     * Timestamp is passed as null here, so it stays unset unless setTimestamp is applied
     * afterwards.
     */
    public static ScorecardBookingsRequest create(long scorecardId, @Nullable String offset) {
        return new AutoValue_ScorecardBookingsRequest(scorecardId, null, offset);
    }

    public static JsonAdapter<ScorecardBookingsRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_ScorecardBookingsRequest.MoshiJsonAdapter(moshi);
    }

}
