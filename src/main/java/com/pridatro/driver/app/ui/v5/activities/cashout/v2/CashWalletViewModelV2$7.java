/*
 * Click handler that logs the transfer event and opens the cash-out screen, passing the wallet
 * view model's cash settings, current balance and transfer-allowed flag.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

public class CashWalletViewModelV2$7 extends LazySafeAction1<Object> {

    final CashWalletViewModelV2 viewModel;

    public CashWalletViewModelV2$7(CashWalletViewModelV2 walletViewModelV2) {
        super();
        viewModel = walletViewModelV2;
    }

    @Override
    public final void safeCall(Object obj)
            throws Exception
    {
        viewModel.analyticsManager.logStateEvent("GRABPAY_CASH", "CASH_TRANSFER");
        // A balance that has not loaded, or whose last load failed, is sent as 0.0. cashSettings
        // is still null until a settings event arrives.
        viewModel.activity.startActivity(CashOutScreenV2.createIntent(viewModel.activity, viewModel.cashSettings, viewModel.amount == null ? 0.0D : viewModel.amount.doubleValue(), viewModel.canTransfer.get()));
    }
}
