/*
 * Holds the pooling tutorial's mutable state, and builds the sample receipt event from a finished
 * job using a currency formatter.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.pooling;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent;
import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent$FareDetail;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.Job$Builder;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the pooling tutorial: the step shown, the two sample jobs and the jobs still open at
 * that step.
 */
public class PoolingFtuePresenter {
    int step;
    /**
     * The list reference is final, so its contents can be changed but the list itself cannot be
     * replaced.
     */
    final List<Job> jobs = new ArrayList<>();
    Job$Builder firstJobBuilder;
    Job$Builder secondJobBuilder;

    /**
     * The sample receipt of the finished job: its meter fare, and tolls and others (nothing, which
     * the driver may change), and their total, in the receipt's editable state 1, whose send button
     * ends the tutorial.
     */
    static FareMatrixSharedEvent createFareMatrixEvent(CurrencyFormatter currencyFormatter, Job job,
            String meterFareName, String tollsAndOthersName) {
        // Capacity two covers the two rows. The third argument of each detail is false for the
        // meter fare and true for tolls and others.
        List<FareMatrixSharedEvent$FareDetail> details = new ArrayList<>(2);
        details.add(FareMatrixSharedEvent$FareDetail.create(meterFareName,
                currencyFormatter.formatDouble(job.getFare(), false), false));
        details.add(FareMatrixSharedEvent$FareDetail.create(tollsAndOthersName,
                currencyFormatter.formatDouble(0, false), true));
        // The total is the meter fare formatted again, which equals the sum because tolls start at
        // zero. For example, a fare of 12.5 puts the formatDouble(12.5, false) string in both the
        // first row and the total.
        return FareMatrixSharedEvent.create(job.getBookingCode(), currencyFormatter.getCurrency().getCurrencyCode(),
                details, job.getTaxiTypeId(), 1, currencyFormatter.formatDouble(job.getFare(), false));
    }
}
