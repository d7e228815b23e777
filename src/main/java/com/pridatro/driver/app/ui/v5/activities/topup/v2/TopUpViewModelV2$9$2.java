/*
 * Keeps only verify replies whose isTerminal is true, so TopUpViewModelV2$9 emits option 8 for
 * those and nothing for the others.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.pridatro.driver.internal.message.rest.paysi.MandiriVerifyAccountResponse;

import rx.functions.Func1;

class TopUpViewModelV2$9$2 implements Func1 {
    final TopUpViewModelV2$9 outer;

    TopUpViewModelV2$9$2(TopUpViewModelV2$9 accountVerifier) {
        this.outer = accountVerifier;
    }

    @Override
    public Object call(Object value) {
        return Boolean.valueOf(((MandiriVerifyAccountResponse) value).isTerminal());
    }
}
