/*
 * Holds one day's summary figures: completed and cancelled counts, net earnings and fare totals as
 * strings, optional increments and an optional id.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GetDailyHistoryEvent$DailyStats {
    @SerializedName("completedCount")
    @Json(name = "completedCount")
    public abstract int getCompletedCount();

    @SerializedName("cancelledCount")
    @Json(name = "cancelledCount")
    public abstract int getCancelledCount();

    @SerializedName("netEarnings")
    @Json(name = "netEarnings")
    @NonNull
    public abstract String getNetEarnings();

    @SerializedName("netEarningsIncrement")
    @Json(name = "netEarningsIncrement")
    @Nullable
    public abstract String getNetEarningsIncrement();

    @SerializedName("totalFare")
    @Json(name = "totalFare")
    @NonNull
    @Deprecated
    public abstract String getTotalFare();

    @SerializedName("driverTotalFare")
    @Json(name = "driverTotalFare")
    @Nullable
    public abstract String getDriverTotalFare();

    @SerializedName("totalFareIncrement")
    @Json(name = "totalFareIncrement")
    @Nullable
    public abstract String getTotalFareIncrement();

    @SerializedName("id")
    @Json(name = "id")
    @Nullable
    public abstract String getId();

    public static JsonAdapter<GetDailyHistoryEvent$DailyStats> jsonAdapter(Moshi moshi) {
        return new AutoValue_GetDailyHistoryEvent_DailyStats.MoshiJsonAdapter(moshi);
    }
}
