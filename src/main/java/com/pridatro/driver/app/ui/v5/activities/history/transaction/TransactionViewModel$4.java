/*
 * Predicate handed to FlatMapOnFirstWhen, true exactly when the incoming list has no elements.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import java.util.List;

import rx.functions.Func1;

class TransactionViewModel$4 implements Func1 {

    final TransactionViewModel viewModel;

    TransactionViewModel$4(TransactionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call(Object list) {
        return ((List) list).isEmpty();
    }
}
