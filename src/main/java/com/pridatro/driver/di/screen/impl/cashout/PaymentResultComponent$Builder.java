/*
 * Builder seeded with a PaymentResultActivity instance, used to build its injector.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultActivity;

public abstract class PaymentResultComponent$Builder extends dagger.android.AndroidInjector.Builder<PaymentResultActivity> {
}
