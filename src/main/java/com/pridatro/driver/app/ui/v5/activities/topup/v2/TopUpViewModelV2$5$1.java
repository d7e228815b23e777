/*
 * Maps the option-8 balance reply to its balance string when the status is successful. Otherwise
 * it maps to an empty string, the same value TopUpViewModelV2$5 emits on errors and for other
 * options.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.pridatro.driver.internal.message.rest.paysi.MandiriGetBalanceResponse;
import com.pridatro.driver.internal.message.rest.paysi.PaysiStates;

import rx.functions.Func1;

class TopUpViewModelV2$5$1 implements Func1 {
    final TopUpViewModelV2$5 outer;

    TopUpViewModelV2$5$1(TopUpViewModelV2$5 balanceLoader) {
        this.outer = balanceLoader;
    }

    @Override
    public Object call(Object value) {
        MandiriGetBalanceResponse result = (MandiriGetBalanceResponse) value;
        return PaysiStates.isSuccessful(result.getStatus()) ? result.getBalance() : "";
    }
}
