/*
 * Lets the ad's code close its window, passing the job or null.
 */
package com.pridatro.driver.app.ui.v5.activities.jobad.v2;

import android.support.annotation.Nullable;

import com.pridatro.driver.internal.model.job.Job;

public interface JobAdWindowClosable {
    void close(@Nullable Job job);
}
