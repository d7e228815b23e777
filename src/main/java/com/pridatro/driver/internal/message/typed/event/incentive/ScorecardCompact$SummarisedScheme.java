/*
 * Short scheme summary held by ScorecardCompact.getScheme: a period text, a location text and a
 * list of Reward tiers. Each is nullable and mapped to the same JSON key in Gson and Moshi.
 * AutoValue_ScorecardCompact_SummarisedScheme parcels these three values in this order, so
 * reordering them means keeping its write and read steps in step.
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
public abstract class ScorecardCompact$SummarisedScheme implements Parcelable {

    @SerializedName("periodText")
    @Json(name = "periodText")
    @Nullable
    public abstract String getPeriodText();

    @SerializedName("location")
    @Json(name = "location")
    @Nullable
    public abstract String getLocation();

    @SerializedName("rewards")
    @Json(name = "rewards")
    @Nullable
    public abstract List<Reward> getRewards();

    public static JsonAdapter<ScorecardCompact$SummarisedScheme> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardCompact_SummarisedScheme$MoshiJsonAdapter(moshi);
    }
}
