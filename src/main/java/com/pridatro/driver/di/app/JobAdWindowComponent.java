/*
 * Declares a single method, inject, which takes the JobAdWindow to be given its dependencies.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindow;

public interface JobAdWindowComponent {
    void inject(JobAdWindow window);
}
