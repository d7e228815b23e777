/*
 * Root of the daily history reply: a nullable list of per-day entries under dailyHistoryList.
 * Parsing through jsonAdapter walks the whole nested tree, so the Moshi passed in needs adapters
 * for every nested type down to Icon.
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
public abstract class GetDailyHistoryEvent {
    @SerializedName("dailyHistoryList")
    @Json(name = "dailyHistoryList")
    @Nullable public abstract List<GetDailyHistoryEvent$DailyHistory> getDailyHistoryList();

    public static JsonAdapter<GetDailyHistoryEvent> jsonAdapter(Moshi moshi) {
        return new AutoValue_GetDailyHistoryEvent.MoshiJsonAdapter(moshi);
    }
}
