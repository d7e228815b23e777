package com.pridatro.driver.app.ui.v5.activities.onjob;

import com.pridatro.driver.internal.message.typed.event.SingleCancelReason;
import com.pridatro.driver.internal.model.job.Job;

import java.util.List;

import rx.Observable;

/**
 * Where the job dialog reads the job it shows.
 */
public interface IJobDialogContract$IRepository {

    Observable<Job> getJob(String bookingCode);

    /**
     * Starts cancelling a job of this taxi type: the reasons the driver may give (238).
     */
    Observable<List<SingleCancelReason>> cancelJob(int taxiTypeId);
}
