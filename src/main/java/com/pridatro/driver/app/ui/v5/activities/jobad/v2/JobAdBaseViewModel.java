/*
 * A single method that every part of the job ad implements, so the validator can hand each part
 * the same accepted job.
 */
package com.pridatro.driver.app.ui.v5.activities.jobad.v2;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.model.job.Job;

/**
 * A part of the job ad that takes the offered job once the validator has accepted it.
 */
public interface JobAdBaseViewModel {

    void bindJob(@NonNull Job job);
}
