/*
 * Turns the timed socket reply for an option-2 top-up into its success flag, so
 * TopUpViewModelV2$15 gives a Boolean for option 2 as it does for option 8.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.pridatro.driver.internal.message.typed.event.TopupViaWalletEvent;

import rx.functions.Func1;

class TopUpViewModelV2$15$1 implements Func1 {
    final TopUpViewModelV2$15 outer;

    TopUpViewModelV2$15$1(TopUpViewModelV2$15 request) {
        this.outer = request;
    }

    @Override
    public Object call(Object value) {
        return Boolean.valueOf(((TopupViaWalletEvent) value).isSuccess());
    }
}
