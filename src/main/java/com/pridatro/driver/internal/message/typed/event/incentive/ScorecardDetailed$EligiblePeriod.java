/*
 * One eligible time window of a detailed scheme, given by primitive long startTime and endTime
 * under JSON keys of the same names. Both are always present on an instance.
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
public abstract class ScorecardDetailed$EligiblePeriod implements Parcelable {

    @SerializedName("startTime")
    @Json(name = "startTime")
    public abstract long getStartTime();

    @SerializedName("endTime")
    @Json(name = "endTime")
    public abstract long getEndTime();

    /**
     * Returns a new adapter on each call.
     */
    public static JsonAdapter<ScorecardDetailed$EligiblePeriod> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardDetailed_EligiblePeriod$MoshiJsonAdapter(moshi);
    }
}
