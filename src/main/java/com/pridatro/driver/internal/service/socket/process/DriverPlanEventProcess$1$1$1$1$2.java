/*
 * Decides whether the plan view needs a reset and schedules the matching screen action. It then
 * emits the rebuilt plan message at once, without waiting for that action to run.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.Nullable;

import com.pridatro.driver.internal.model.job.Job;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class DriverPlanEventProcess$1$1$1$1$2 implements Func1 {
    final DriverPlanEventProcess$1$1$1$1 parent;
    final List jobs;

    DriverPlanEventProcess$1$1$1$1$2(DriverPlanEventProcess$1$1$1$1 parent, List jobs) {
        this.parent = parent;
        this.jobs = jobs;
    }

    @Override
    public Object call(@Nullable Object o) {
        Job job = (Job) o;
        List jobs = this.jobs;
        // The completed-pickup count from $3, taken over the plan's unfiltered steps and carried
        // as the pair's second value.
        Integer completedCount = (Integer) parent.parent.pair.second;
        int flaggedJobsCount = 0;
        for (Job candidate : (List<Job>) jobs) {
            if (candidate.isFlag32768()) {
                flaggedJobsCount++;
            }
        }
        // Example: 2 flagged jobs with 1 completed pickup gives true, and with 2 completed pickups
        // gives false. No flagged jobs always gives false.
        boolean resetRequired = flaggedJobsCount > 0 && completedCount.intValue() < 2;
        DriverPlanEventProcess.getScheduler().createWorker()
                .schedule(new DriverPlanEventProcess$1$1$1$1$2$1(this, job, resetRequired));
        return Observable.just(parent.parent.message);
    }
}
