/*
 * Turns a boolean from a wallet stream into a balance reload when the view model has no amount
 * yet, and otherwise re-emits that boolean unchanged.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

import rx.Observable;
import rx.functions.Func1;

public class CashWalletViewModelV2$8 implements Func1 {

    final CashWalletViewModelV2 viewModel;

    public CashWalletViewModelV2$8(CashWalletViewModelV2 walletViewModelV2) {
        viewModel = walletViewModelV2;
    }

    @Override
    public Object call(Object obj) {
        Boolean aBoolean = (Boolean) obj;
        return viewModel.amount == null ? viewModel.loadBalance() : Observable.just(aBoolean);
    }
}
