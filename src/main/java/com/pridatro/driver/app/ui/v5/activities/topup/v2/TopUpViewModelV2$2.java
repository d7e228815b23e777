/*
 * Formats the balance string from mainSharedPrefs with the currency formatter; onViewCreated
 * passes the result to defaultAccountText.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import rx.functions.Func1;

class TopUpViewModelV2$2 implements Func1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$2(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public Object call(Object value) {
        String balance = (String) value;
        return outer.currencyFormatter.formatString(balance, true);
    }
}
