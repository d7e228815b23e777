/*
 * Zip combiner for JobRetryFunc: keeps the item from the state-change stream, cast to Job, and
 * ignores the deleteJob result.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.internal.model.job.Job;

import rx.functions.Func2;

class JobPassThroughFunc implements Func2<Object, Object, Job> {

    final JobRetryFunc parent;

    JobPassThroughFunc(JobRetryFunc parent) {
        this.parent = parent;
    }

    @Override
    public final Job call(Object result, Object ignored) {
        return (Job) result;
    }
}
