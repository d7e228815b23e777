/*
 * Maps the reply to an option-8 top-up request to the Boolean that TopUpViewModelV2$14 displays.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.pridatro.driver.internal.message.rest.paysi.MandiriTopupToCreditWalletResponse;
import com.pridatro.driver.internal.message.rest.paysi.PaysiStates;

import rx.functions.Func1;

class TopUpViewModelV2$15$2 implements Func1 {
    final TopUpViewModelV2$15 outer;

    TopUpViewModelV2$15$2(TopUpViewModelV2$15 request) {
        this.outer = request;
    }

    @Override
    public Object call(Object value) {
        MandiriTopupToCreditWalletResponse mandiriTopupToCreditWalletResponse = (MandiriTopupToCreditWalletResponse) value;
        // A pending status counts as true as well, so the result screen reports success for a
        // request still pending, not only for one already successful.
        return PaysiStates.isSuccessful(mandiriTopupToCreditWalletResponse.getStatus())
                || PaysiStates.isPending(mandiriTopupToCreditWalletResponse.getStatus());
    }
}
