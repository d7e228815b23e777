/*
 * Immutable value type for a daily history request with a start date and an optional end date,
 * serialized by Moshi or Gson under the keys on the getters.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GetDailyHistoryRequest {
    public static GetDailyHistoryRequest create(
            @NonNull
            String startDate) {
        // endDate is always null from this factory, so only startDate is ever set; a null
        // startDate throws NullPointerException in the generated constructor.
        return new AutoValue_GetDailyHistoryRequest(startDate, null);
    }

    public static JsonAdapter<GetDailyHistoryRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_GetDailyHistoryRequest.MoshiJsonAdapter(moshi);
    }

    @NonNull
    @Json(name = "startDate")
    @SerializedName("startDate")
    public abstract String getStartDate();

    @Nullable
    @Json(name = "endDate")
    @SerializedName("endDate")
    public abstract String getEndDate();
}
