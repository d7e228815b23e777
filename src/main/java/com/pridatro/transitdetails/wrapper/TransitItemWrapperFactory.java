package com.pridatro.transitdetails.wrapper;

import android.support.v4.util.Pair;

import com.pridatro.driver.internal.message.typed.event.AbsDriverPlan$AbsStep;
import com.pridatro.driver.internal.model.job.AbsJob;

import java.util.List;

/**
 * Builds the transit list items for the steps of a driver plan.
 */
public interface TransitItemWrapperFactory {
    /**
     * @param jobList each job with true when it is the primary job
     */
    List<TransitListItem> createItems(List<? extends AbsDriverPlan$AbsStep> steps,
                                      List<Pair<AbsJob, Boolean>> jobList);
}
