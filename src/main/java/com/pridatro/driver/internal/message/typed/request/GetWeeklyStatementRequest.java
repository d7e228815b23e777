/*
 * Immutable value type carrying an optional start and end date for a weekly statement request,
 * serialized by the Moshi adapter from typeAdapter or by Gson using the startDate and endDate
 * keys.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GetWeeklyStatementRequest {
    public static GetWeeklyStatementRequest create(
            @Nullable
            String startDate,
            @Nullable
            String endDate) {
        // Dates are plain strings stored as passed; nothing here checks their format or that the
        // start precedes the end, and either may be null.
        return new AutoValue_GetWeeklyStatementRequest(startDate, endDate);
    }

    public static JsonAdapter<GetWeeklyStatementRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_GetWeeklyStatementRequest.MoshiJsonAdapter(moshi);
    }

    @Nullable
    @Json(name = "startDate")
    @SerializedName("startDate")
    public abstract String getStartDate();

    @Nullable
    @Json(name = "endDate")
    @SerializedName("endDate")
    public abstract String getEndDate();

}
