/*
 * Maps any verify reply that passed TopUpViewModelV2$9$2 to top-up option 8.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import rx.functions.Func1;

class TopUpViewModelV2$9$1 implements Func1 {
    final TopUpViewModelV2$9 outer;

    TopUpViewModelV2$9$1(TopUpViewModelV2$9 accountVerifier) {
        this.outer = accountVerifier;
    }

    @Override
    public Object call(Object value) {
        return 8;
    }
}
