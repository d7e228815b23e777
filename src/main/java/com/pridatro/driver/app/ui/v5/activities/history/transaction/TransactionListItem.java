/*
 * A transaction history row. The header constructor leaves transaction null and the transaction
 * constructor leaves header null; isHeader says which one to read.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import com.pridatro.driver.internal.message.typed.event.Transaction;

/**
 * One row of the transaction history: a month header or a transaction.
 */
public class TransactionListItem {
    public final boolean isHeader;
    public final String header;
    public final Transaction transaction;

    public TransactionListItem(String header) {
        this.isHeader = true;
        this.header = header;
        this.transaction = null;
    }

    public TransactionListItem(Transaction transaction) {
        this.isHeader = false;
        this.header = null;
        this.transaction = transaction;
    }
}
