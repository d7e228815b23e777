/*
 * Root value for a weekly statement reply, parsed from JSON and parcelable. It holds the period
 * bounds as strings, plus two nested objects, stats and statement, which carry the figures. Any
 * level may be null, so callers must check each one before reaching down to earnings or daily
 * rows.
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
public abstract class GetWeeklyStatementEvent implements Parcelable {

    /**
     * Kept as a raw string. No date parsing happens here, and it is not checked for order against
     * endDate.
     */
    @SerializedName("startDate")
    @Json(name = "startDate")
    @Nullable
    public abstract String getStartDate();

    @SerializedName("endDate")
    @Json(name = "endDate")
    @Nullable
    public abstract String getEndDate();

    @SerializedName("weeklyStats")
    @Json(name = "weeklyStats")
    @Nullable
    public abstract GetWeeklyStatementEvent$WeeklyStats getWeeklyStats();

    @SerializedName("statement")
    @Json(name = "statement")
    @Nullable
    public abstract GetWeeklyStatementEvent$WeeklyDriverStatement getStatement();

    /**
     * Returns the generated adapter, which parses the nested stats and statement objects as their
     * own types.
     */
    public static JsonAdapter<GetWeeklyStatementEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GetWeeklyStatementEvent$MoshiJsonAdapter(moshi);
    }
}
