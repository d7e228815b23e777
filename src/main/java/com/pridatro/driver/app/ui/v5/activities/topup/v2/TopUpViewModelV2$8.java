/*
 * Condition paired with TopUpViewModelV2$7 in onViewCreated; it is true only for option 0, the
 * code with no account selected.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import rx.functions.Func1;

class TopUpViewModelV2$8 implements Func1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$8(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public Object call(Object value) {
        return Boolean.valueOf(((Integer) value).intValue() == 0);
    }
}
