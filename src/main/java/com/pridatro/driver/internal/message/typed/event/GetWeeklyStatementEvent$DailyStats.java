/*
 * Immutable value for one day's figures inside a weekly statement. It is parsed from JSON by a
 * generated Moshi adapter and can be passed as a Parcel. Gson and Moshi are given the same JSON
 * names, so either library maps the fields alike.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GetWeeklyStatementEvent$DailyStats implements Parcelable {

    @SerializedName("date")
    @Json(name = "date")
    @Nullable
    public abstract String getDate();

    @SerializedName("fare")
    @Json(name = "fare")
    @Nullable
    public abstract String getFare();

    @SerializedName("earnings")
    @Json(name = "earnings")
    @Nullable
    public abstract String getEarnings();

    /**
     * Unlike the other fields this one is primitive, so it never holds null.
     */
    @SerializedName("jobCount")
    @Json(name = "jobCount")
    public abstract int getJobCount();

    /**
     * Returns a new generated adapter bound to the given Moshi instance, which is used when a list
     * of daily stats is parsed.
     */
    public static JsonAdapter<GetWeeklyStatementEvent$DailyStats> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GetWeeklyStatementEvent_DailyStats$MoshiJsonAdapter(moshi);
    }
}
