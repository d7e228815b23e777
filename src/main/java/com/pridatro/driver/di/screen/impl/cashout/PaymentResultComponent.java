package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultActivity;

/**
 * Injector for PaymentResultActivity.
 */
public interface PaymentResultComponent extends dagger.android.AndroidInjector<PaymentResultActivity> {
}
