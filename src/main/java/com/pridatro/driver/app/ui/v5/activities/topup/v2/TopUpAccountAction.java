/*
 * An action that ignores its value, logs the top-up account event under the credit state, and
 * opens TopUpScreenV2 from the view model's activity.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import android.content.Intent;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

public class TopUpAccountAction extends LazySafeAction1 {
    final CreditWalletViewModelV2 viewModel;

    public TopUpAccountAction(CreditWalletViewModelV2 creditWalletViewModelV2) {
        this.viewModel = creditWalletViewModelV2;
    }

    @Override
    public final void safeCall(Object value) throws Exception {
        this.viewModel.analyticsManager.logStateEvent("GRABPAY_CREDIT", "TOPUP_ACCOUNT");
        this.viewModel.screenActivity.startActivity(new Intent(this.viewModel.screenActivity, TopUpScreenV2.class));
    }
}
