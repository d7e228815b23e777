/*
 * Click handler that logs the withdraw event and opens the withdraw choice screen with the wallet
 * view model's current balance.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoiceScreen;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

public class CashWalletViewModelV2$9 extends LazySafeAction1<Object> {

    final CashWalletViewModelV2 viewModel;

    public CashWalletViewModelV2$9(CashWalletViewModelV2 walletViewModelV2) {
        super();
        viewModel = walletViewModelV2;
    }

    @Override
    public final void safeCall(Object obj)
            throws Exception
    {
        viewModel.analyticsManager.logStateEvent("GRABPAY_CASH", "CASH_WITHDRAW");
        // When amount is null, because the balance has not loaded or its last load failed, the
        // withdraw screen receives 0.0.
        viewModel.activity.startActivity(WithdrawBaseChoiceScreen.createIntent(viewModel.activity, viewModel.amount != null ? viewModel.amount.doubleValue() : 0.0D));
    }
}
