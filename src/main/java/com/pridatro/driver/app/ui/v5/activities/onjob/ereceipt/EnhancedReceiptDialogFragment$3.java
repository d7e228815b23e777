/*
 * Negative-button listener of the send-confirmation alert built in
 * EnhancedReceiptDialogFragment.onClick; it only logs a cancel event when analytics are on, and
 * leaves the receipt dialog open.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import android.content.DialogInterface;

class EnhancedReceiptDialogFragment$3 implements DialogInterface.OnClickListener {
    final EnhancedReceiptDialogFragment fragment;

    EnhancedReceiptDialogFragment$3(EnhancedReceiptDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.analyticsEnabled) {
            fragment.analyticsManager.logStateEvent("RECEIPT_CONFIRMATION", "CANCEL");
        }
    }
}
