package com.pridatro.driver.app.ui.v5.activities.onjob;

import com.pridatro.driver.internal.model.job.Job;

import rx.Observable;

/**
 * Where the job dialog reads the job it shows.
 */
public interface IJobDialogContract$IRepository {

    Observable<Job> getJob(String bookingCode);
}
