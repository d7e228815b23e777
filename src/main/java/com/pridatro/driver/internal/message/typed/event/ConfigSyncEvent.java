/*
 * Holds configuration values read from one JSON object: mostly optional Long values under short
 * keys, an Integer batch size, a Float surge threshold, two required ints and a list of
 * cancellation reasons. Because the optional values are boxed, an absent key gives null, which
 * callers can tell apart from zero. feature and paysiEndpoints are primitive ints and have no null
 * state.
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
public abstract class ConfigSyncEvent implements Parcelable {

    @SerializedName("loc")
    @Json(name = "loc")
    @Nullable
    public abstract Long getLoc();

    @SerializedName("ntp")
    @Json(name = "ntp")
    @Nullable
    public abstract Long getNtp();

    @SerializedName("balance")
    @Json(name = "balance")
    @Nullable
    public abstract Long getBalance();

    @SerializedName("assignmentDetails")
    @Json(name = "assignmentDetails")
    @Nullable
    public abstract Long getAssignmentDetails();

    @SerializedName("driverPlanCheck")
    @Json(name = "driverPlanCheck")
    @Nullable
    public abstract Long getDriverPlanCheck();

    @SerializedName("timeout")
    @Json(name = "timeout")
    @Nullable
    public abstract Long getTimeout();

    @SerializedName("bid")
    @Json(name = "bid")
    @Nullable
    public abstract Long getBid();

    @SerializedName("spam")
    @Json(name = "spam")
    @Nullable
    public abstract Long getSpam();

    @SerializedName("batchLocInterval")
    @Json(name = "batchLocInterval")
    @Nullable
    public abstract Long getBatchLocInterval();

    /**
     * Boxed Integer rather than Long, unlike its neighbours, so callers unboxing it need int
     * handling and a null check.
     */
    @SerializedName("batchLocSize")
    @Json(name = "batchLocSize")
    @Nullable
    public abstract Integer getBatchLocSize();

    @SerializedName("feature")
    @Json(name = "feature")
    public abstract int getFeature();

    @SerializedName("paysiEndpoints")
    @Json(name = "paysiEndpoints")
    public abstract int getPaysiEndpoints();

    @SerializedName("awardloc")
    @Json(name = "awardloc")
    @Nullable
    public abstract Long getAwardloc();

    @SerializedName("surgeThreshold")
    @Json(name = "surgeThreshold")
    @Nullable
    public abstract Float getSurgeThreshold();

    @SerializedName("cancelReason")
    @Json(name = "cancelReason")
    @Nullable
    public abstract List<SingleCancelReason> getCancelReasons();

    public static JsonAdapter<ConfigSyncEvent> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_ConfigSyncEvent$MoshiJsonAdapter(moshi);
    }
}
