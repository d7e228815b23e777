package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

/**
 * Told which row of the receipt the driver tapped.
 */
public interface EReceiptListAdapter$IReceiptListItemListener {

    void onFareDetailClick(int position);
}
