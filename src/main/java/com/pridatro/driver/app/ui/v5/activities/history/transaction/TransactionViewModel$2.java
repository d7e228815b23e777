/*
 * Side step that stores the first transaction's datetime as the view model's lastTransactionTime,
 * which the next retrieveTransactions call sends as its start time.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import com.pridatro.driver.internal.message.typed.event.Transaction;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.List;

class TransactionViewModel$2 extends LazySafeAction1 {

    final TransactionViewModel viewModel;

    TransactionViewModel$2(TransactionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void safeCall(Object _transactions) throws Exception {
        List<Transaction> transactions = (List<Transaction>) _transactions;
        // An empty list keeps the old value, and a 0 still means the start of today.
        if (transactions.size() > 0) {
            viewModel.lastTransactionTime = transactions.get(0).getDatetime();
        }
    }
}
