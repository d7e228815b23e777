/*
 * Reads transaction rows as an Observable list of Transaction, mapping each row with
 * Transaction.CURSOR_MAPPER. It works against the table TransactionTable creates.
 */
package com.pridatro.driver.internal.db.dao;

import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;

import com.pridatro.common.dao.brite.ABriteDAO;
import com.pridatro.driver.internal.message.typed.event.Transaction;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import rx.Observable;

public class RxTransactionHistoryDAO extends ABriteDAO<Transaction> {

    public RxTransactionHistoryDAO(Observable<BriteDatabase> briteDatabase) {
        super(briteDatabase);
    }

    @Override
    @NonNull
    public final String getTableName() {
        // Must match the name TransactionTable creates.
        return "transactionHistory";
    }

    @AnyThread
    public final Observable<List<Transaction>> getRecentTransactions() {
        final StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT * FROM ").append(getTableName()).append(" WHERE ");
        queryBuilder.append("txDatetime").append(" > ").append("?").append(" ");
        queryBuilder.append("ORDER BY ").append("txDatetime").append(" DESC");

        // The bound "0" keeps rows with a txDatetime above zero, newest first. Rows whose time is
        // NULL or zero are excluded.
        return queryList(Transaction.CURSOR_MAPPER, queryBuilder.toString(), "0");
    }
}
