/*
 * Pairs a kind string with an untyped incentive payload, bound to JSON keys kind and incentive for
 * both Gson and Moshi.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * One incentive of a list. kind names what incentive holds: "scorecard" a ScorecardCompact,
 * "campaign" a Campaign; an incentive of any other kind is kept as plain JSON values.
 */
@AutoValue
public abstract class SummarisedIncentive {

    @SerializedName("kind")
    @Json(name = "kind")
    @Nullable
    public abstract String getKind();

    /**
     * Typed as Object, so callers cast only after checking getKind. A cast that disagrees with the
     * held value throws ClassCastException, and a null kind leaves callers no way to choose a
     * type.
     */
    @SerializedName("incentive")
    @Json(name = "incentive")
    @Nullable
    public abstract Object getIncentive();

    public static JsonAdapter<SummarisedIncentive> jsonAdapter(Moshi moshi) {
        return new $AutoValue_SummarisedIncentive$MoshiJsonAdapter(moshi);
    }
}
