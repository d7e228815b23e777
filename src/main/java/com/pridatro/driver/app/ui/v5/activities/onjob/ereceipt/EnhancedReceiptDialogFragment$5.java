/*
 * Receives the stored job each time it changes, looked up by booking code, and closes the receipt
 * dialog as soon as JobFlags.Utils.isActive reports that the job's flags are no longer active.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class EnhancedReceiptDialogFragment$5 extends LazySafeAction1 {
    final EnhancedReceiptDialogFragment fragment;

    EnhancedReceiptDialogFragment$5(EnhancedReceiptDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void safeCall(Object job) throws Exception {
        if (!JobFlags.Utils.isActive(((Job) job).getFlags())) {
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved.
            fragment.dismissAllowingStateLoss();
        }
    }
}
