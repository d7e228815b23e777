/*
 * Applies a balance string loaded by TopUpViewModelV2$5: it stores the parsed value in balance,
 * shows it formatted or the default text, and rechecks the error.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.ezypzy.mts.R;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class TopUpViewModelV2$4 extends LazySafeAction1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$4(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public final void safeCall(Object value) throws Exception {
        String balance = (String) value;
        boolean isValidAmount = this.outer.currencyFormatter.isValidAmount(balance);
        this.outer.balance = this.outer.currencyFormatter.parseAmount(balance);
        this.outer.balanceText.set(isValidAmount ? this.outer.currencyFormatter.formatString(balance, true) : this.outer.screen.getString(R.string.wallet_cash_default));
        // This must come after the balance update, because updateErrorMessage compares the amount
        // against the new balance.
        this.outer.updateErrorMessage();
    }
}
