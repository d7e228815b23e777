/*
 * Contract for a job queue that emits jobs to subscribers, accepts or rejects enqueued jobs, frees
 * display tokens, and takes a Boolean blocked flag through Action1.call.
 */
package com.pridatro.driver.internal.service.component.jobqueuemanager;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.model.job.Job;

import rx.Observable;
import rx.functions.Action1;

public interface JobQueueManager extends Action1<Boolean> {

  Observable<? extends Job> observeJobs();

  boolean enqueue(@NonNull Job job);

  void removeJob(@NonNull String bookingCode);

  String getQueueStatus(@NonNull Job job);

  void removeDisplayToken(@NonNull String clientUuid);

  void clear();
}
