/*
 * Collector step that appends a month-year header where needed and then the transaction, keeping
 * the previous transaction's date in lastDate between calls.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.Transaction;

import java.util.Calendar;
import java.util.List;

import rx.functions.Action2;

class TransactionViewModel$7 implements Action2 {

    /**
     * Null until the first call; each list in TransactionViewModel$1 uses a new instance, so the
     * date never carries over between lists.
     */
    Calendar lastDate;
    final TransactionViewModel viewModel;

    TransactionViewModel$7(TransactionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Adds a section header before the first transaction and whenever the date group changes
    @Override
    public final void call(Object o, Object t) {
        List<TransactionListItem> combinedList = ((List<TransactionListItem>) o);
        Transaction transaction = (Transaction) t;
        if (lastDate == null) {
            lastDate = viewModel.calendarUtils.newCalendar();
            lastDate.setTimeInMillis(transaction.getDatetime());
            combinedList.add(new TransactionListItem(CalendarUtils.formatMonthYear(lastDate)));
        } else {
            Calendar txCalendar = viewModel.calendarUtils.newCalendar();
            txCalendar.setTimeInMillis(transaction.getDatetime());
            // Only neighbours are compared: March, March, February gives headers for March and
            // February, while March, February, March gives three headers.
            if (!CalendarUtils.isSameMonth(lastDate, txCalendar)) {
                combinedList.add(new TransactionListItem(CalendarUtils.formatMonthYear(txCalendar)));
            }
            // Updated after the comparison, so the next transaction is checked against this one.
            lastDate.setTimeInMillis(transaction.getDatetime());
        }
        combinedList.add(new TransactionListItem(transaction));
    }
}
