/*
 * Immutable query for a page of jobs, holding an optional creation-time cursor, two optional
 * booking codes and integer type, state and limit fields. create sets only the cursor and the job
 * state; every other field is fixed inside it, so a caller cannot ask for a booking code, a job
 * type or a different page size through create.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class RetrieveJobsRequest {

    /**
     * Boxed Long so the cursor can be absent; a null passed to create stays null here.
     */
    @SerializedName(value = "lastCreatedTime")
    @Json(name = "lastCreatedTime")
    @Nullable
    public abstract Long getLastCreatedTime();

    @SerializedName(value = "lastBookingCode")
    @Json(name = "lastBookingCode")
    @Nullable
    public abstract String getLastBookingCode();

    @SerializedName(value = "bookingCode")
    @Json(name = "bookingCode")
    @Nullable
    public abstract String getBookingCode();

    @SerializedName(value = "jobType")
    @Json(name = "jobType")
    public abstract int getJobType();

    @SerializedName(value = "jobState")
    @Json(name = "jobState")
    public abstract int getJobState();

    @SerializedName(value = "limit")
    @Json(name = "limit")
    public abstract int getLimit();

    /**
     * For example, create(null, 3) yields lastCreatedTime null, both booking codes null, jobType
     * 0, jobState 3 and limit 10.
     */
    public static RetrieveJobsRequest create(@Nullable Long lastCreatedTime, int jobState) {
        return new AutoValue_RetrieveJobsRequest(lastCreatedTime,
                                                 null,
                                                 null,
                                                 0,
                                                 jobState,
                                                 10);
    }

    public static JsonAdapter<RetrieveJobsRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_RetrieveJobsRequest.MoshiJsonAdapter(moshi);
    }

}
