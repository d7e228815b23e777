/*
 * Predicate that is true only for STATE_OK (3), so the 2 that fetchBalance emits per result yields
 * false.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet.v2;

import rx.functions.Func1;

public class BalanceStateOkFunc implements Func1<Integer, Boolean> {
    final WalletViewModelV2 viewModel;

    public BalanceStateOkFunc(WalletViewModelV2 walletViewModelV2) {
        viewModel = walletViewModelV2;
    }

    @Override
    public Boolean call(Integer integer) {
        return integer == WalletViewModelV2.STATE_OK;
    }
}
