/*
 * Maps the first true value of feature flag 16 in TopUpViewModelV2$7 to top-up option 2.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import rx.functions.Func1;

class TopUpViewModelV2$12 implements Func1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$12(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public Object call(Object value) {
        return 2;
    }
}
