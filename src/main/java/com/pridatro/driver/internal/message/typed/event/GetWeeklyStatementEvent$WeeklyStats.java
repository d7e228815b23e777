/*
 * Immutable, parcelable weekly statistics read from JSON under the listed keys. They hold a total
 * fare string, a job count and a per-day list.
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
public abstract class GetWeeklyStatementEvent$WeeklyStats implements Parcelable {

    @SerializedName("totalFare")
    @Json(name = "totalFare")
    @Nullable
    public abstract String getTotalFare();

    /**
     * A primitive int read as sent. It is not checked against the sum of jobCount in dailyStats.
     */
    @SerializedName("jobCount")
    @Json(name = "jobCount")
    public abstract int getJobCount();

    /**
     * May be null rather than empty. Each element uses the daily stats value type.
     */
    @SerializedName("dailyStats")
    @Json(name = "dailyStats")
    @Nullable
    public abstract List<GetWeeklyStatementEvent$DailyStats> getDailyStats();

    public static JsonAdapter<GetWeeklyStatementEvent$WeeklyStats> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GetWeeklyStatementEvent_WeeklyStats$MoshiJsonAdapter(moshi);
    }
}
