/*
 * Supplies the accumulator for each collect in TransactionViewModel$1: a new, empty ArrayList, so
 * no two grouped lists share items.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import java.util.ArrayList;

import rx.functions.Func0;

class TransactionViewModel$6 implements Func0 {

    final TransactionViewModel viewModel;

    TransactionViewModel$6(TransactionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call() {
        return new ArrayList();
    }
}
