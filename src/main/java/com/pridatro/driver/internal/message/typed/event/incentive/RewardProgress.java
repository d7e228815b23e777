/*
 * Value type pairing a tier with an integer progress, both primitive ints bound to JSON keys tier
 * and progress for Gson and Moshi. It implements Parcelable so it can travel inside
 * ScorecardCompact and ScorecardDetailed.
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
public abstract class RewardProgress implements Parcelable {

    @SerializedName("tier")
    @Json(name = "tier")
    public abstract int getTier();

    @SerializedName("progress")
    @Json(name = "progress")
    public abstract int getProgress();

    public static JsonAdapter<RewardProgress> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RewardProgress$MoshiJsonAdapter(moshi);
    }
}
