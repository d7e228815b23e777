/*
 * Error fallback in TopUpViewModelV2$15 that turns any failed top-up request into false, so
 * TopUpViewModelV2$14 shows failure.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import rx.functions.Func1;

class TopUpViewModelV2$15$3 implements Func1 {
    final TopUpViewModelV2$15 outer;

    TopUpViewModelV2$15$3(TopUpViewModelV2$15 request) {
        this.outer = request;
    }

    @Override
    public Object call(Object value) {
        return Boolean.valueOf(false);
    }
}
