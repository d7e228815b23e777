/*
 * Error fallback in TopUpViewModelV2$5 that replaces a failed balance load with an empty string,
 * so the stream in onViewCreated does not end with an error.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import rx.functions.Func1;

class TopUpViewModelV2$5$3 implements Func1 {
    final TopUpViewModelV2$5 outer;

    TopUpViewModelV2$5$3(TopUpViewModelV2$5 balanceLoader) {
        this.outer = balanceLoader;
    }

    @Override
    public Object call(Object value) {
        return "";
    }
}
