/*
 * One day's entry in the trip history: a date string, that day's summary statistics, its booking
 * details, a booking count and a shouldCache flag. Every reference property is nullable, so each
 * must be checked before use.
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
public abstract class GetDailyHistoryEvent$DailyHistory {
    @SerializedName("date")
    @Json(name = "date")
    @Nullable
    public abstract String getDate();

    @SerializedName("dailyStats")
    @Json(name = "dailyStats")
    @Nullable
    public abstract GetDailyHistoryEvent$DailyStats getDailyStats();

    @SerializedName("bookingDetailList")
    @Json(name = "bookingDetailList")
    @Nullable
    public abstract List<GetDailyHistoryEvent$BookingDetail> getBookingDetailList();

    /**
     * bookingCount is its own primitive field and is not derived from bookingDetailList. The two
     * are independent, so a count of 5 can arrive alongside a null list.
     */
    @SerializedName("bookingCount")
    @Json(name = "bookingCount")
    public abstract int getBookingCount();

    @SerializedName("shouldCache")
    @Json(name = "shouldCache")
    public abstract boolean shouldCache();

    public static JsonAdapter<GetDailyHistoryEvent$DailyHistory> jsonAdapter(Moshi moshi) {
        return new AutoValue_GetDailyHistoryEvent_DailyHistory.MoshiJsonAdapter(moshi);
    }
}
