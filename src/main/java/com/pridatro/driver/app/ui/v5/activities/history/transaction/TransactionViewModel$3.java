/*
 * Turns the DAO's list into the result of RxUtils.mergeObservables over that list and a new socket
 * fetch from retrieveTransactions, whose call also fixes lastTransactionTime.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import com.pridatro.common.utils.rx.RxUtils;

import java.util.List;

import rx.functions.Func1;

class TransactionViewModel$3 implements Func1 {

    final TransactionViewModel viewModel;

    TransactionViewModel$3(TransactionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call(Object dbTransactions) {
        return RxUtils.mergeObservables((List) dbTransactions, viewModel.retrieveTransactions());
    }
}
