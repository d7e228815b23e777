/*
 * Logs an analytics state event carrying the current cash balance, then opens the cash wallet
 * screen; the action's argument is ignored.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet.v2;

import android.content.Intent;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

public class CashWalletOpenAction extends LazySafeAction1 {
    final WalletViewModelV2 viewModel;

    public CashWalletOpenAction(WalletViewModelV2 walletViewModelV2) {
        viewModel = walletViewModelV2;
    }

    @Override
    public final void safeCall(Object obj) throws Exception {
        AnalyticsManager analyticsmanager = viewModel.analytics;
        AnalyticsParamBuilder analyticsparambuilder = new AnalyticsParamBuilder();
        // Requires viewModel.balance to be non-null. fetchBalance sets it on each result, and
        // handleError with showError true resets it to null, and doubleValue would throw in that
        // state.
        double d = viewModel.balance.doubleValue();
        analyticsparambuilder.params.putNumber("CASH_WALLET_BALANCE", Double.valueOf(d));
        analyticsmanager.logStateEventWithParams("GRABPAY_WALLET", "CASH_WALLET", analyticsparambuilder.params);
        viewModel.activity.startActivity(new Intent(viewModel.activity, CashWalletScreenV2.class));
    }
}
