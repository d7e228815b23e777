/*
 * Maps a visibility flag to a stream of status codes for the wallet view model. When the flag is
 * false, it rechecks auth before fetching the balance. When it is true, it fetches only if no
 * balance is held yet, and otherwise emits STATE_OK without a network call.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet.v2;

import com.ezypzy.mts.R;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import rx.Observable;
import rx.functions.Func1;

public class BalanceFetchSelector implements Func1<Boolean, Observable<Integer>> {
    final WalletViewModelV2 viewModel;

    public BalanceFetchSelector(WalletViewModelV2 walletViewModelV2) {
        viewModel = walletViewModelV2;
    }


    @Override
    public Observable<Integer> call(Boolean isVisible) {
        // On false, each auth result becomes a placeholder, and switchMap swaps it for a fresh
        // fetchBalance(true), dropping any fetch still running from an earlier auth emission.
        if (!isVisible.booleanValue()) {
            return viewModel.authChecker.checkAuth(false)
                           .observeOn(WalletViewModelV2.uiScheduler())
                           .doOnSubscribe(new LazySafeAction0() {
                               @Override
                               public final void safeCall() throws Exception {
                                   viewModel.cashText.set(viewModel.activity.getString(R.string.loading));
                               }
                           })
                           .doOnError(new LazySafeAction1() {
                               @Override
                               public final void safeCall(Object o) throws Exception {
                                   // Auth failures go through handleError with showError true, so
                                   // cashText falls back to its default and balance is cleared.
                                   viewModel.handleError((Throwable) o, true);
                               }
                           })
                           .map(r -> 1)
                           .switchMap(r -> {
                               return viewModel.fetchBalance(true);
                           });
        } else if (viewModel.balance == null) {
            return viewModel.fetchBalance(true);
        } else {
            // The fetch paths emit 2 per result, while this branch emits STATE_OK (3), which lets
            // BalanceStateOkFunc tell a held balance from a fresh load.
            return Observable.just(Integer.valueOf(WalletViewModelV2.STATE_OK));
        }
    }
}
