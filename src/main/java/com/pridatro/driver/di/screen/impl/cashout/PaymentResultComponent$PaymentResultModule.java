/*
 * Builds the payment result view model from the activity it serves and the vibration helper,
 * making a new instance on every call with no caching.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultActivity;
import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultViewModel;

/**
 * Provider methods for the PaymentResultActivity graph.
 */
public class PaymentResultComponent$PaymentResultModule {
    static PaymentResultViewModel providePaymentResultViewModel(PaymentResultActivity activity, VibrateUtils vibrateUtils) {
        return new PaymentResultViewModel(activity, vibrateUtils);
    }
}
