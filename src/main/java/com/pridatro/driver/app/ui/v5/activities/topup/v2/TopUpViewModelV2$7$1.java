/*
 * Maps the emission of the tooltip flag write in TopUpViewModelV2$7 back to the incoming option,
 * leaving the option unchanged.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import rx.functions.Func1;

class TopUpViewModelV2$7$1 implements Func1 {
    final TopUpViewModelV2$7 outer;
    final Integer value;

    TopUpViewModelV2$7$1(TopUpViewModelV2$7 optionLoader, Integer option) {
        this.outer = optionLoader;
        this.value = option;
    }

    @Override
    public Object call(Object ignored) {
        return this.value;
    }
}
