/*
 * Detailed scorecard record. It has the same payout, target type, reward type, scheme id, reward
 * progress, performance and revocation fields as ScorecardCompact, plus a ride count, named
 * progress entries, an update time and a full ScorecardDetailed$DetailedScheme. Each property is
 * bound to one JSON key for both Gson and Moshi. The class is Parcelable so it can be passed
 * between Android components.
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
public abstract class ScorecardDetailed implements Parcelable {

    @SerializedName("id")
    @Json(name = "id")
    public abstract long getId();

    @SerializedName("rideCount")
    @Json(name = "rideCount")
    public abstract int getRideCount();

    /**
     * progress is a list of name and value entries, which is separate from rewardProgress, a tier
     * and progress pair.
     */
    @SerializedName("progress")
    @Json(name = "progress")
    @Nullable
    public abstract List<ScorecardDetailed$Progress> getProgress();

    @SerializedName("performance")
    @Json(name = "performance")
    @Nullable
    public abstract List<DriverPerformance> getPerformance();

    @SerializedName("updatedAt")
    @Json(name = "updatedAt")
    public abstract long getUpdatedAt();

    @SerializedName("payout")
    @Json(name = "payout")
    @Nullable
    public abstract Payout getPayout();

    @SerializedName("targetType")
    @Json(name = "targetType")
    @Nullable
    public abstract NameValuePair getTargetType();

    @SerializedName("rewardType")
    @Json(name = "rewardType")
    @Nullable
    public abstract NameValuePair getRewardType();

    @SerializedName("schemeId")
    @Json(name = "schemeId")
    public abstract int getSchemeId();

    @SerializedName("scheme")
    @Json(name = "scheme")
    @Nullable
    public abstract ScorecardDetailed$DetailedScheme getScheme();

    @SerializedName("rewardProgress")
    @Json(name = "rewardProgress")
    @Nullable
    public abstract RewardProgress getRewardProgress();

    /**
     * Boxed Long so it can be null, whereas updatedAt is a primitive long.
     */
    @SerializedName("revokedAt")
    @Json(name = "revokedAt")
    @Nullable
    public abstract Long getRevokedAt();

    public static JsonAdapter<ScorecardDetailed> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_ScorecardDetailed$MoshiJsonAdapter(moshi);
    }
}
