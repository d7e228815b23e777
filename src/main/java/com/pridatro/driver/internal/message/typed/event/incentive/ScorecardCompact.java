/*
 * Compact scorecard record holding identity, state, payout, target and reward types, period,
 * scheme summary, reward progress, a performance list and a revocation time. Each value is bound
 * to one JSON key for both Gson and Moshi. isEnded is the one derived value, and it is computed
 * from state alone.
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
public abstract class ScorecardCompact implements Parcelable {

    @SerializedName("id")
    @Json(name = "id")
    public abstract long getId();

    @SerializedName("state")
    @Json(name = "state")
    @Nullable
    public abstract String getState();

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

    @SerializedName("period")
    @Json(name = "period")
    @Nullable
    public abstract ScorecardCompact$Period getPeriod();

    /**
     * schemeId is a primitive int, while id is a primitive long.
     */
    @SerializedName("schemeId")
    @Json(name = "schemeId")
    public abstract int getSchemeId();

    @SerializedName("scheme")
    @Json(name = "scheme")
    @Nullable
    public abstract ScorecardCompact$SummarisedScheme getScheme();

    @SerializedName("rewardProgress")
    @Json(name = "rewardProgress")
    @Nullable
    public abstract RewardProgress getRewardProgress();

    @SerializedName("performance")
    @Json(name = "performance")
    @Nullable
    public abstract List<DriverPerformance> getPerformance();

    /**
     * Boxed Long, unlike the primitive id and schemeId, so an absent revocation time can be null.
     */
    @SerializedName("revokedAt")
    @Json(name = "revokedAt")
    @Nullable
    public abstract Long getRevokedAt();

    /**
     * Calling equals on the constant makes a null state return false. The match is exact, so ended
     * or Ended also give false.
     */
    public final boolean isEnded() {
        return "ENDED".equals(getState());
    }

    public static JsonAdapter<ScorecardCompact> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_ScorecardCompact$MoshiJsonAdapter(moshi);
    }
}
