/*
 * Converts the option-2 cash balance to a plain string without exponent notation, and maps a null
 * balance to an empty string.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import java.math.BigDecimal;

import rx.functions.Func1;

class TopUpViewModelV2$5$2 implements Func1 {
    final TopUpViewModelV2$5 outer;

    TopUpViewModelV2$5$2(TopUpViewModelV2$5 balanceLoader) {
        this.outer = balanceLoader;
    }

    @Override
    public Object call(Object value) {
        BigDecimal bigDecimal = (BigDecimal) value;
        return bigDecimal != null ? bigDecimal.toPlainString() : "";
    }
}
