/*
 * Called in TopUpViewModelV2$7 once the zip of flag 32 and the country config passes. It asks
 * paysiService to verify the account and emits 8 for a terminal reply, with logging.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.functions.Func1;

class TopUpViewModelV2$9 implements Func1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$9(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public Object call(Object value) {

        return outer.paysiService.verifyAccount().filter(new TopUpViewModelV2$9$2(this)).map(new TopUpViewModelV2$9$1(this)).lift(new Loggable());
    }
}
