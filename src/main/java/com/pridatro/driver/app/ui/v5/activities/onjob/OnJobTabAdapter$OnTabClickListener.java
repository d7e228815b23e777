package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.model.job.Job;

/**
 * Told which job's tab the driver tapped.
 */
public interface OnJobTabAdapter$OnTabClickListener {

    void showJobDetail(@NonNull Job job);
}
