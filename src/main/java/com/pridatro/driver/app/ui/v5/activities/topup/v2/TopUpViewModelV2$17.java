/*
 * Side effect in TopUpViewModelV2$1, run before the filter in TopUpViewModelV2$16: for option 4 it
 * opens an SMS carrying the amount instead of calling a service.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.pridatro.common.utils.IntentUtils;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.Locale;

class TopUpViewModelV2$17 extends LazySafeAction1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$17(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public final void safeCall(Object value) throws Exception {
        // M1 top-ups are requested by SMS
        if (4 == ((Integer) value).intValue()) {
            // The int cast truncates the amount to whole units, so an input parsed as 12.75 is
            // sent as TOPUP 12.
            IntentUtils.sendSms(this.outer.screen, "53045",
                    String.format(Locale.getDefault(), "TOPUP %d",
                            Integer.valueOf((int) this.outer.currencyFormatter.parseAmount(this.outer.amountInput.get()).doubleValue())));
        }
    }
}
