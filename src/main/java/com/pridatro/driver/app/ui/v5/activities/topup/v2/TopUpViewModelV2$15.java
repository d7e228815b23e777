/*
 * Starts the top-up request for the option taken in TopUpViewModelV2$1 and maps its reply to a
 * Boolean success value.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import rx.Observable;
import rx.functions.Func1;

class TopUpViewModelV2$15 implements Func1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$15(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public Object call(Object value) {
        Observable observable;
        // Option 8 sends the parsed amount as a plain string to paysiService. Option 2 sends it
        // with the currency code over the socket as a timed request. Any other option yields
        // false.
        switch ((Integer) value) {
            case 8:
                observable = this.outer.paysiService.topupToCreditWallet(this.outer.currencyFormatter.parseAmount(this.outer.amountInput.get()).toPlainString()).map(new TopUpViewModelV2$15$2(this));
                break;
            case 2:
                observable = this.outer.socketMessageSender.topupViaWallet(this.outer.currencyFormatter.parseAmount(this.outer.amountInput.get()).toPlainString(), this.outer.currencyFormatter.getCurrency().getCurrencyCode()).getTimedResult().map(new TopUpViewModelV2$15$1(this));
                break;
            default:
                return Observable.just(Boolean.valueOf(false));
        }

        // Errors become false, so the chain in TopUpViewModelV2$1 reaches its result handler
        // instead of failing; the default case returns before this.
        return observable.onErrorReturn(new TopUpViewModelV2$15$3(this));
    }
}
