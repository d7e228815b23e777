/*
 * Runs updateErrorMessage for each distinct amount input, so the error text follows typing without
 * waiting for a balance reload.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class TopUpViewModelV2$3 extends LazySafeAction1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$3(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public final void safeCall(Object value) throws Exception {
        outer.updateErrorMessage();
    }
}
