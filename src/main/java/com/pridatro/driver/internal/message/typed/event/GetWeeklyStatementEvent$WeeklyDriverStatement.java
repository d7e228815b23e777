/*
 * Immutable, parcelable statement block from the weekly statement reply. It holds an enabled flag,
 * an optional url and an optional nested summary, each bound to its JSON key for both Gson and
 * Moshi.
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
public abstract class GetWeeklyStatementEvent$WeeklyDriverStatement implements Parcelable {

    /**
     * Primitive, so it is never null, unlike url and summary.
     */
    @SerializedName("enabled")
    @Json(name = "enabled")
    public abstract boolean isEnabled();

    @SerializedName("url")
    @Json(name = "url")
    @Nullable
    public abstract String getUrl();

    /**
     * Nested object parsed as the summary value type; it may be null, so callers check it before
     * reading earnings or deductions.
     */
    @SerializedName("summary")
    @Json(name = "summary")
    @Nullable
    public abstract GetWeeklyStatementEvent$WeeklyStatementSummary getSummary();

    public static JsonAdapter<GetWeeklyStatementEvent$WeeklyDriverStatement> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement$MoshiJsonAdapter(moshi);
    }
}
