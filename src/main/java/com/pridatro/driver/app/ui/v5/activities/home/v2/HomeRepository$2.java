/*
 * Turns a job list into its size for getJobCount, counting null as 0; e.g. three jobs give 3 and
 * an empty list gives 0.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import com.pridatro.driver.internal.model.job.Job;

import java.util.List;

import rx.functions.Func1;

class HomeRepository$2 implements Func1 {
    final HomeRepository repository;

    HomeRepository$2(HomeRepository homerepository) {
        repository = homerepository;
    }

    @Override
    public Object call(Object obj) {
        List<Job> jobs = (List<Job>) obj;
        return jobs == null ? 0 : jobs.size();
    }
}
