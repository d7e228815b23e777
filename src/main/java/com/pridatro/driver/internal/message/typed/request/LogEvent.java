/*
 * Immutable value type for a logged event: an optional booking code, three single timestamps, five
 * optional lists of timestamps and two optional strings. It is built only through create and
 * serialized by the Moshi adapter from typeAdapter or by Gson under the keys on the getters.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class LogEvent {

    public static LogEvent create(
            @Nullable
            String bookingCode,
            long surfaceTime,
            long bidTime,
            long destroyTime,
            @Nullable
            List<Long> resumeTimes,
            @Nullable
            List<Long> focusLostTimes,
            @Nullable
            List<Long> pauseTimes,
            @Nullable
            List<Long> interactTimes,
            @Nullable
            List<Long> leaveTimes,
            @Nullable
            String remark,
            @Nullable
            String activityName) {
        // The generated constructor takes properties in the order the getters are declared, which
        // puts interactTimes and leaveTimes before resumeTimes, focusLostTimes and pauseTimes,
        // while create takes them in another order. All five are List<Long>, so a wrong order
        // still compiles and silently swaps the lists; keep this call in step with the getter
        // order. For example, the list passed as resumeTimes must land in the seventh constructor
        // slot to come back from getResumeTimes.
        return new AutoValue_LogEvent(bookingCode, surfaceTime, bidTime, destroyTime, interactTimes, leaveTimes, resumeTimes,
                focusLostTimes, pauseTimes, remark, activityName);
    }

    public static JsonAdapter<LogEvent> typeAdapter(Moshi moshi) {
        return new AutoValue_LogEvent.MoshiJsonAdapter(moshi);
    }

    @Nullable
    @Json(name = "bookingCode")
    @SerializedName("bookingCode")
    public abstract String getBookingCode();

    @Json(name = "surfaceTime")
    @SerializedName("surfaceTime")
    public abstract long getSurfaceTime();

    @Json(name = "bidTime")
    @SerializedName("bidTime")
    public abstract long getBidTime();

    @Json(name = "destroyTime")
    @SerializedName("destroyTime")
    public abstract long getDestroyTime();

    @Nullable
    @Json(name = "interactTimes")
    @SerializedName("interactTimes")
    public abstract List<Long> getInteractTimes();

    @Nullable
    @Json(name = "leaveTimes")
    @SerializedName("leaveTimes")
    public abstract List<Long> getLeaveTimes();

    @Nullable
    @Json(name = "resumeTimes")
    @SerializedName("resumeTimes")
    public abstract List<Long> getResumeTimes();

    @Nullable
    @Json(name = "focusLostTimes")
    @SerializedName("focusLostTimes")
    public abstract List<Long> getFocusLostTimes();

    @Nullable
    @Json(name = "pauseTimes")
    @SerializedName("pauseTimes")
    public abstract List<Long> getPauseTimes();

    @Nullable
    @Json(name = "remark")
    @SerializedName("remark")
    public abstract String getRemark();

    @Nullable
    @Json(name = "activityName")
    @SerializedName("activityName")
    public abstract String getActivityName();

}
