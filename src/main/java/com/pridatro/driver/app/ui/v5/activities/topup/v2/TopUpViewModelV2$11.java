/*
 * Zip function in TopUpViewModelV2$7 that pairs the first value of feature flag 32 with the
 * country config, giving true only when both allow local payment.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.pridatro.driver.utils.config.country.CountryConfig;

import rx.functions.Func2;

class TopUpViewModelV2$11 implements Func2 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$11(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public final Object call(Object first, Object second) {
        Boolean isEnabled = (Boolean) first;
        CountryConfig countryConfig = (CountryConfig) second;
        return isEnabled && countryConfig.isLocalPaymentEnabled();
    }
}
