/*
 * Positive-button listener of the send-confirmation alert: when analytics are on it logs the
 * confirmation with the summary total as a parameter, then sends the summary's fare details
 * through sendReceipt.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import android.content.DialogInterface;

import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;

class EnhancedReceiptDialogFragment$4 implements DialogInterface.OnClickListener {
    final EnhancedReceiptDialogFragment fragment;

    EnhancedReceiptDialogFragment$4(EnhancedReceiptDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.analyticsEnabled) {
            String total;
            AnalyticsManager analyticsManager = fragment.analyticsManager;
            AnalyticsParamBuilder params = new AnalyticsParamBuilder();
            // summaryEvent is set by showSummary; without one, the logged total falls back to the
            // string "0.0".
            if (fragment.summaryEvent == null) {
                total = "0.0";
            } else {
                total = fragment.summaryEvent.getTotal();
            }
            params.params.putString("TOTAL_FARE", total);
            analyticsManager.logStateEventWithParams("RECEIPT_CONFIRMATION", "OK", params.params);
        }
        // Runs whether or not analytics are enabled.
        fragment.sendReceipt();
    }
}
