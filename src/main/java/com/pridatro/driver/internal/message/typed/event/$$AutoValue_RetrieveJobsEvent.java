/*
 * Carries an int jobState, an int jobType and a nullable list of Job objects as an immutable
 * value, mapped to the same-named JSON keys for Gson and Moshi. equals and hashCode cover all
 * three fields and hand the list part to the list's own equals and hashCode.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pridatro.driver.internal.model.job.Job;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_RetrieveJobsEvent extends RetrieveJobsEvent {
  final int jobState;
  final int jobType;
  final List<Job> jobs;

  $$AutoValue_RetrieveJobsEvent(
      int jobState,
      int jobType,
      @Nullable List<Job> jobs) {
    this.jobState = jobState;
    this.jobType = jobType;
    // Keeps the list reference it receives, so later changes to that list show up in this event's
    // getJobs, toString, equals and hashCode.
    this.jobs = jobs;
  }

  @SerializedName("jobState")
  @Json(name = "jobState")
  @Override
  public final int getJobState() {
    return jobState;
  }

  @SerializedName("jobType")
  @Json(name = "jobType")
  @Override
  public final int getJobType() {
    return jobType;
  }

  @SerializedName("jobs")
  @Json(name = "jobs")
  @Nullable
  @Override
  public final List<Job> getJobs() {
    return jobs;
  }

  @Override
  public String toString() {
    return "RetrieveJobsEvent{"
        + "jobState=" + jobState + ", "
        + "jobType=" + jobType + ", "
        + "jobs=" + jobs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RetrieveJobsEvent) {
      RetrieveJobsEvent that = (RetrieveJobsEvent) o;
      return this.jobState == that.getJobState()
          && this.jobType == that.getJobType()
          && (this.jobs == null ? that.getJobs() == null : this.jobs.equals(that.getJobs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= jobState;
    h$ *= 1000003;
    h$ ^= jobType;
    h$ *= 1000003;
    h$ ^= (jobs == null) ? 0 : jobs.hashCode();
    return h$;
  }
}
