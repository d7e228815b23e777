/*
 * Immutable, parcelable summary that groups a weekly total string with a nested earnings object
 * and a nested deductions object. Both nested objects are parsed as their own value types. Any of
 * the three may be null.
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
public abstract class GetWeeklyStatementEvent$WeeklyStatementSummary implements Parcelable {

    /**
     * Kept as text and not computed here from earnings and deductions.
     */
    @SerializedName("weeklyTotal")
    @Json(name = "weeklyTotal")
    @Nullable
    public abstract String getWeeklyTotal();

    @SerializedName("earnings")
    @Json(name = "earnings")
    @Nullable
    public abstract GetWeeklyStatementEvent$WeeklyEarnings getEarnings();

    @SerializedName("deductions")
    @Json(name = "deductions")
    @Nullable
    public abstract GetWeeklyStatementEvent$WeeklyDeductions getDeductions();

    /**
     * Returns a generated adapter bound to the given Moshi instance, which covers the nested
     * types.
     */
    public static JsonAdapter<GetWeeklyStatementEvent$WeeklyStatementSummary> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary$MoshiJsonAdapter(moshi);
    }
}
