/*
 * Loads the balance for each option reaching the switchMap in onViewCreated and emits it as a
 * string for TopUpViewModelV2$4.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import rx.Observable;
import rx.functions.Func1;

class TopUpViewModelV2$5 implements Func1 {
    final TopUpViewModelV2 outer;

    TopUpViewModelV2$5(TopUpViewModelV2 viewModel) {
        this.outer = viewModel;
    }

    @Override
    public Object call(Object value) {
        Observable observable;
        // Option 8 asks paysiService; option 2 asks the cash-balance service in the formatter's
        // currency. Other options emit an empty string at once.
        switch ((Integer) value) {
            case 8:
                observable = outer.paysiService.getBalance().map(new TopUpViewModelV2$5$1(this));
                break;
            case 2:
                observable = outer.grabMoneyService.getCashBalance(outer.currencyFormatter.getCurrency()).map(new TopUpViewModelV2$5$2(this));
                break;
            default:
                return Observable.just("");
        }

        // Only the two service calls need this fallback, which is why the default case returns
        // early.
        return observable.onErrorReturn(new TopUpViewModelV2$5$3(this));
    }
}
