/*
 * For each list it receives, emits one grouped list built by collecting every transaction into a
 * fresh ArrayList from TransactionViewModel$6 with a new TransactionViewModel$7, so month tracking
 * restarts for every list.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import android.support.annotation.NonNull;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class TransactionViewModel$1 implements Func1 {

    final TransactionViewModel viewModel;

    TransactionViewModel$1(TransactionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call(@NonNull Object tx) {
        return Observable.from(((List) tx))
                .collect(new TransactionViewModel$6(viewModel),new TransactionViewModel$7(viewModel));
    }
}
