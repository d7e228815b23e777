/*
 * Shows the outcome of a confirmed top-up. It logs success or failure to analytics, then opens a
 * result screen whose icon, title and message depend on the Boolean from TopUpViewModelV2$15.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletTransactionResultScreen;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class TopUpViewModelV2$14 extends LazySafeAction1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$14(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public final void safeCall(Object value) throws Exception {
        Boolean topUpResult = (Boolean) value;
        TopUpViewModelV2 viewModel = this.outer;
        boolean isTopUpSuccessful = topUpResult;
        // The same Boolean drives the analytics parameter and every choice below, so the log and
        // the screen agree.
        viewModel.analyticsManager.logStateEventWithParams("GRABPAY_CREDIT_TOP_UP_REQUEST_STATE", "REQUEST_STATE", (new AnalyticsParamBuilder()).withSuccessful(isTopUpSuccessful).params);
        // On success the message is an empty string; on failure it is the generic error text.
        WalletTransactionResultScreen.newInstance(isTopUpSuccessful ? R.drawable.ic_payment_success : R.drawable.ic_wallet_request_failed, viewModel.screen.getString(isTopUpSuccessful ? R.string.payment_success_title : R.string.wallet_cash_out_request_failed), isTopUpSuccessful ? "" : viewModel.screen.getString(R.string.wallet_generic_error), isTopUpSuccessful).show(viewModel.screen.getSupportFragmentManager(), "");
    }
}
