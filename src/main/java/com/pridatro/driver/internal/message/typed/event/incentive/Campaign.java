/*
 * Value type for a campaign with an id, start and end times, an optional title, description and
 * payout, and an optional list of compact scorecards. Each property maps to the same JSON key for
 * Gson and Moshi, and the type is Parcelable.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class Campaign implements Parcelable {

    public static JsonAdapter<Campaign> createJsonAdapter(Moshi moshi) {
        return new $$AutoValue_Campaign$MoshiJsonAdapter(moshi);
    }

    /**
     * id, startTime and endTime are primitive longs, so they are never null.
     */
    @SerializedName("id")
    @Json(name = "id")
    public abstract long getId();

    @SerializedName("startTime")
    @Json(name = "startTime")
    public abstract long getStartTime();

    @SerializedName("endTime")
    @Json(name = "endTime")
    public abstract long getEndTime();

    @SerializedName("title")
    @Json(name = "title")
    @Nullable public abstract String getTitle();

    @SerializedName("desc")
    @Json(name = "desc")
    @Nullable public abstract String getDesc();

    /**
     * Uses Campaign$Payout, which has only a currency code and an amount, not the Payout type used
     * by scorecards.
     */
    @SerializedName("payout")
    @Json(name = "payout")
    @Nullable public abstract Campaign$Payout getPayout();

    /**
     * Holds the compact ScorecardCompact form, not ScorecardDetailed.
     */
    @SerializedName("scorecards")
    @Json(name = "scorecards")
    @Nullable public abstract List<ScorecardCompact> getScorecards();
}
