/*
 * Immutable value type carrying an optional start and end date for a weekly statement PDF request;
 * it has the same shape and keys as GetWeeklyStatementRequest but is a separate type.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GetWeeklyStatementPDFRequest {
    public static GetWeeklyStatementPDFRequest create(
            @Nullable
            String startDate,
            @Nullable
            String endDate) {
        // Both dates may be null and are stored as given, with no parsing or ordering check
        // between them.
        return new AutoValue_GetWeeklyStatementPDFRequest(startDate, endDate);
    }

    public static JsonAdapter<GetWeeklyStatementPDFRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_GetWeeklyStatementPDFRequest.MoshiJsonAdapter(moshi);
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
