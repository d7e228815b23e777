/*
 * Sets the account label and icon for the selected option; in onViewCreated this runs before
 * TopUpViewModelV2$5 loads that option's balance.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.ezypzy.mts.R;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class TopUpViewModelV2$6 extends LazySafeAction1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$6(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public final void safeCall(Object value) throws Exception {
        // 2: cash wallet, 4: M1, 8: Mandiri e-cash
        switch (((Integer) value).intValue()) {
            case 8:
                outer.accountName.set(outer.screen.getString(R.string.wallet_mandiri_e_cash));
                outer.iconResource.set(R.drawable.ic_wallet_cash_out_mandiri);
                // Options 8 and 2 reset the balance text to the default while their balance loads;
                // TopUpViewModelV2$4 overwrites it when the load emits.
                outer.balanceText.set(outer.screen.getString(R.string.wallet_cash_default));
                return;
            // No balance text is set here; TopUpViewModelV2$4 still sets it from the empty string
            // that TopUpViewModelV2$5 emits for this option.
            case 4:
                outer.accountName.set(outer.screen.getString(R.string.wallet_m1));
                outer.iconResource.set(R.drawable.ic_wallet_topup_with_m1);
                return;
            case 2:
                outer.accountName.set(outer.screen.getString(R.string.wallet_cash_wallet));
                outer.iconResource.set(R.drawable.ic_wallet_cash_out_cash_wallet);
                outer.balanceText.set(outer.screen.getString(R.string.wallet_cash_default));
                return;
            // Any other value, including 0, shows the choose-account label and icon, the same ones
            // the constructor starts with.
            default:
                outer.accountName.set(outer.screen.getString(R.string.wallet_choose_account));
                outer.iconResource.set(R.drawable.ic_wallet_choose_account);
        }
    }
}
