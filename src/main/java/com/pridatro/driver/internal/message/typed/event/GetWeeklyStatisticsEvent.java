/*
 * Reply holding a list of daily statistics under the key statistics. It reuses the weekly
 * statement's daily value type.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class GetWeeklyStatisticsEvent {

    /**
     * May be null, so callers should not assume an empty list.
     */
    @SerializedName("statistics")
    @Json(name = "statistics")
    @Nullable
    public abstract List<GetWeeklyStatementEvent$DailyStats> getStatistics();

    public static JsonAdapter<GetWeeklyStatisticsEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GetWeeklyStatisticsEvent$MoshiJsonAdapter(moshi);
    }
}
