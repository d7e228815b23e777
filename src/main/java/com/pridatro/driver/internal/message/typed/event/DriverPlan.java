/*
 * Top-level driver plan: the last update time and the ordered list of steps, which may be null. An
 * instance is built either from JSON through the Moshi adapter or directly through create. It is
 * passed between Android components as a Parcelable.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class DriverPlan implements Parcelable, AbsDriverPlan {

    public static JsonAdapter<DriverPlan> jsonAdapter(Moshi moshi) {
        return new AutoValue_DriverPlan.MoshiJsonAdapter(moshi);
    }

    public static DriverPlan create(long lastUpdatedTime, List<DriverPlan$Step> plannedSteps) {
        return new AutoValue_DriverPlan(lastUpdatedTime, plannedSteps);
    }

    @SerializedName("lastUpdatedTime")
    @Json(name = "lastUpdatedTime")
    public abstract long getLastUpdatedTime();

    @SerializedName("plannedSteps")
    @Json(name = "plannedSteps")
    @Nullable
    @Override public abstract List<DriverPlan$Step> getPlannedSteps();
}
