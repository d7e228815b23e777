/*
 * Full scheme description held by ScorecardDetailed.getScheme: title, code, state, currency code,
 * start and end times, reward tiers, targets text, and eligibility by period, location and vehicle
 * type. All references are nullable; only the two times are primitive longs.
 * AutoValue_ScorecardDetailed_DetailedScheme parcels the twelve values in exactly this declaration
 * order, so adding or reordering a property means keeping that write and read order in step.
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
public abstract class ScorecardDetailed$DetailedScheme implements Parcelable {

    @SerializedName("title")
    @Json(name = "title")
    @Nullable
    public abstract String getTitle();

    @SerializedName("code")
    @Json(name = "code")
    @Nullable
    public abstract String getCode();

    @SerializedName("state")
    @Json(name = "state")
    @Nullable
    public abstract String getState();

    @SerializedName("currencyCode")
    @Json(name = "currencyCode")
    @Nullable
    public abstract String getCurrencyCode();

    /**
     * Primitive long, so always present. ScorecardDetailed$EligiblePeriod entries use the same
     * startTime and endTime keys.
     */
    @SerializedName("startTime")
    @Json(name = "startTime")
    public abstract long getStartTime();

    @SerializedName("endTime")
    @Json(name = "endTime")
    public abstract long getEndTime();

    @SerializedName("rewards")
    @Json(name = "rewards")
    @Nullable
    public abstract List<Reward> getRewards();

    @SerializedName("targets")
    @Json(name = "targets")
    @Nullable
    public abstract String getTargets();

    @SerializedName("eligiblePeriods")
    @Json(name = "eligiblePeriods")
    @Nullable
    public abstract List<ScorecardDetailed$EligiblePeriod> getEligiblePeriods();

    /**
     * eligibleLocations holds polygon strings, while eligibleLocationsText is a separate display
     * string. Nothing here derives one from the other.
     */
    @SerializedName("eligibleLocations")
    @Json(name = "eligibleLocations")
    @Nullable
    public abstract List<ScorecardDetailed$EligibleLocation> getEligibleLocations();

    @SerializedName("eligibleLocationsText")
    @Json(name = "eligibleLocationsText")
    @Nullable
    public abstract String getEligibleLocationsText();

    @SerializedName("eligibleVehicleTypes")
    @Json(name = "eligibleVehicleTypes")
    @Nullable
    public abstract List<EligibleVehicleType> getEligibleVehicleTypes();

    public static JsonAdapter<ScorecardDetailed$DetailedScheme> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardDetailed_DetailedScheme$MoshiJsonAdapter(moshi);
    }
}
