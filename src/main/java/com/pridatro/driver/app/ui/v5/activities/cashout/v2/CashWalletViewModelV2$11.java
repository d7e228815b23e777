/*
 * Click handler that records the cash transaction history event and then opens the history screen
 * from the wallet view model's activity.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

public class CashWalletViewModelV2$11 extends LazySafeAction1 {

    final CashWalletViewModelV2 viewModel;

    public CashWalletViewModelV2$11(CashWalletViewModelV2 walletViewModelV2) {
        super();
        viewModel = walletViewModelV2;
    }

    @Override
    public final void safeCall(Object obj)
            throws Exception
    {
        // The event is logged before navigation, under the same analytics state name that the
        // wallet view model sets in onResume.
        viewModel.analyticsManager.logStateEvent("GRABPAY_CASH", "CASH_TRANSACTION_HISTORY");
        viewModel.activity.startActivity(CashTransactionHistoryScreen.createIntent(viewModel.activity));
    }
}
