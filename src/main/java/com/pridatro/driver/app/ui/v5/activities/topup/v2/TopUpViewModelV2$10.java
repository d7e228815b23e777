/*
 * Identity predicate in TopUpViewModelV2$7 that passes only true results of the zip made with
 * TopUpViewModelV2$11.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import rx.functions.Func1;

class TopUpViewModelV2$10 implements Func1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$10(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public Object call(Object value) {
        return (Boolean) value;
    }
}
