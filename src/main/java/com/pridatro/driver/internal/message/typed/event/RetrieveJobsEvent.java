/*
 * Job list reply read from JSON, with a job state, a job type and a list of jobs. The static empty
 * factory builds a placeholder directly in code.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.pridatro.driver.internal.model.job.Job;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class RetrieveJobsEvent {

    @SerializedName("jobState")
    @Json(name = "jobState")
    public abstract int getJobState();

    @SerializedName("jobType")
    @Json(name = "jobType")
    public abstract int getJobType();

    /**
     * Nullable. Both a parsed reply and empty() can give null rather than an empty list, so
     * callers must check before iterating.
     */
    @SerializedName("jobs")
    @Json(name = "jobs")
    @Nullable
    public abstract List<Job> getJobs();

    /**
     * No jobs, state 0 and type 0.
     */
    public static RetrieveJobsEvent empty() {
        // The jobs argument is null, not an empty list, so code that iterates the result without a
        // null check would throw.
        return new AutoValue_RetrieveJobsEvent(0, 0, null);
    }

    public static JsonAdapter<RetrieveJobsEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RetrieveJobsEvent$MoshiJsonAdapter(moshi);
    }
}
