/*
 * Immutable value of two ints, jobState and jobType, and an optional list of jobs, all passed to
 * the superclass.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.pridatro.driver.internal.model.job.Job;

import java.util.List;

final class AutoValue_RetrieveJobsEvent extends $AutoValue_RetrieveJobsEvent {

  AutoValue_RetrieveJobsEvent(
      int jobState,
      int jobType,
      @Nullable List<Job> jobs) {
    super(jobState, jobType, jobs);
  }
}
