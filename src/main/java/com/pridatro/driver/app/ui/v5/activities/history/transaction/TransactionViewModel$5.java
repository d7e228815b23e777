/*
 * Reduces a RetrieveTransactionEvent to whether it carried any transactions: false for a null or
 * empty list, the case TransactionViewModel$8 reports as having no more records.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.RetrieveTransactionEvent;

import rx.functions.Func1;

class TransactionViewModel$5 implements Func1 {

    final TransactionViewModel viewModel;

    TransactionViewModel$5(TransactionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call(@NonNull Object response) {
        RetrieveTransactionEvent event = (RetrieveTransactionEvent) response;
        return event.getTransactions() != null && !event.getTransactions().isEmpty();
    }
}
