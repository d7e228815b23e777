package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

/**
 * Refresh click handler: once the auth check is through, loads the credit balance again.
 */
public class CreditWalletViewModelV2$6 extends LazySafeAction1<Boolean> {
    final CreditWalletViewModelV2 viewModel;

    public CreditWalletViewModelV2$6(CreditWalletViewModelV2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void safeCall(Boolean authorised) throws Exception {
        if (authorised) {
            viewModel.onResume();
        }
    }
}
