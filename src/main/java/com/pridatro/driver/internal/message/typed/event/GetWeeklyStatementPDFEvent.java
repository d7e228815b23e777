/*
 * Immutable reply for a weekly statement document link. It holds a start date, an end date and the
 * link, each a nullable string read from JSON. Unlike the statement types it is not parcelable.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GetWeeklyStatementPDFEvent {

    @SerializedName("startDate")
    @Json(name = "startDate")
    @Nullable
    public abstract String getStartDate();

    @SerializedName("endDate")
    @Json(name = "endDate")
    @Nullable
    public abstract String getEndDate();

    /**
     * Returned as sent, with no check on the URL.
     */
    @SerializedName("pdfLink")
    @Json(name = "pdfLink")
    @Nullable
    public abstract String getPdfLink();

    public static JsonAdapter<GetWeeklyStatementPDFEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GetWeeklyStatementPDFEvent$MoshiJsonAdapter(moshi);
    }
}
